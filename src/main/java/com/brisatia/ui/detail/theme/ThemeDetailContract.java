/*
 * Pairs the view and presenter of the theme detail screen. The presenter reads the ticket extras,
 * loads the theme detail and paged news, and toggles the subscription, and the view shows the
 * results.
 */
package com.brisatia.ui.detail.theme;

import android.os.Bundle;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ThemeDetailContract {
    interface View extends BaseView<Presenter> {
        void updateTitleView(String title);
        void updateContentView(String content);
        void updateSubscribeView(boolean isSubscribe);
        void updateSubscribeNumView(String number);
        void updateAdapter(ThemeDetailAdapter adapter);
        void updateRefresh(boolean isSuccess);
        void refreshLayout();
        /**
         * The status and message come from the failed API's error data.
         */
        void showThemeFocusFailed(int status, String message);
    }

    interface Presenter extends BasePresenter {
        void setExtra(Bundle bundle);
        void getThemeDetail();
        void refreshInformation();
        void getMoreInformation();
        void readActivityNews(String ticket);
        void themeFocus();
    }
}

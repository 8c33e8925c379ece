/*
 * Declares the financing screen's presenter and view interfaces. The presenter starts a filtered
 * first load from three strings, loads further pages and takes an email to save. The view controls
 * refresh, exposes the list and an unlogged view, and receives the adapter, a title count, filter
 * data and tip text.
 */
package com.brisatia.ui.rongzi_project;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface RongZiContract {
    interface InvestChancePresenter extends BasePresenter {
        void getFirstInvestChance(String luncis, String province, String tags);

        void getMoreInvestChance();

        void showUserHangye();

        void showFocusLingyu2();

        void setFrom(String from, boolean show);

        void saveEmail(String email);
    }

    interface RongZiView extends BaseView<InvestChancePresenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        View getUnLoginView();

        /**
         * The count arrives already as a String, so the view does no number formatting here.
         */
        void updateTitle(String count);

        void updateAdapter(RongZiAdapter adapter);

        void updateFilterView(List<ShowUserHangyeResponseBean> list);

        void showInvestTips(String email, String areaStr);

        void updateFocusLingyuView(String msg);

        RecyclerView getRecyclerView();
    }
}

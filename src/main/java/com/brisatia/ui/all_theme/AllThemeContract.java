/*
 * Pairs the theme screen's presenter and view: the presenter issues the three requests, and the
 * view supplies header views and hosts the two adapters the presenter builds.
 */
package com.brisatia.ui.all_theme;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AllThemeContract {

    interface Presenter extends BasePresenter{
        void getThemeClassify();
        void getClassifyTheme();
        void commonFocus();
    }

    interface View extends BaseView<Presenter>{
        android.view.View getHeaderView();
        void updateLeftAdapter(AllThemeLeftAdapter mLeftAdapter);
        void updateRightAdapter(AllThemeRightAdapter mRightAdapter);
    }

}

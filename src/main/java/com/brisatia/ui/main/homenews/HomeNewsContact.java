/*
 * Defines the contract between the home news screen and its presenter: the presenter loads the
 * channel ("theme") list, and the view receives it through showThemeResult.
 */
package com.brisatia.ui.main.homenews;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ThemeListResponseBean;

import java.util.List;

public interface HomeNewsContact {
    interface HomeNewsView extends BaseView<HomeNewsPresenter> {
        void showThemeResult(List<ThemeListResponseBean> themeList);
    }

    interface HomeNewsPresenter extends BasePresenter {
        void getThemeList();
    }
}

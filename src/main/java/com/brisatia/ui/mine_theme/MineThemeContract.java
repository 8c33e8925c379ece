/*
 * Pairs the followed-themes fragment and its presenter. The view takes the presenter's adapter and
 * supplies an empty-state view, and the presenter starts the list request.
 */
package com.brisatia.ui.mine_theme;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineThemeContract {

    interface View extends BaseView<Presenter>{

        void updateAdapter(MineThemeAdapter adapter);

        android.view.View getEmptyView();
    }

    interface Presenter extends BasePresenter{
        void followThemeList();
    }
}

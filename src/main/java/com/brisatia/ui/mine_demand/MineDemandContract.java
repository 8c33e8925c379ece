/*
 * Pairs the roles for the my-posts screen. The view exposes its list, its refresh indicator and a
 * changed-data flag, and the presenter loads the posted list when asked.
 */
package com.brisatia.ui.mine_demand;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineDemandContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void updateAdapter(MineDemandAdapter adapter);

        void hideRefresh(boolean hide);

        void showRefresh();

        // 是否更改了数据
        void showIsChangeData(boolean isChange);

    }

    interface Presenter extends BasePresenter {

        void getRelease();

    }
}

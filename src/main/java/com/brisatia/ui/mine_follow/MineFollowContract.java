/*
 * Declares the two sides of the followed-people screen. The view exposes refresh control, adapter
 * installation and its RecyclerView. The presenter loads the list and toggles a follow.
 */
package com.brisatia.ui.mine_follow;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineFollowContract {
    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(MineFollowAdapter adapter);

        RecyclerView getRecyclerView();

    }

    interface Presenter extends BasePresenter {
        void getFirstData();

        void commonFocus(String followId, String project, String ticket, String type, int workFlow);
    }
}

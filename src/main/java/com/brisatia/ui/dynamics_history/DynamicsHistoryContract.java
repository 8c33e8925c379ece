/*
 * Contract for the post history screen. The View controls the pull-to-refresh state, exposes its
 * RecyclerView, accepts an adapter, opens node search and shows the delete confirmation. The
 * Presenter loads the first page, applies a node picked in search, and deletes a post; delDynamic
 * takes no argument, so the presenter itself must hold which post to delete.
 */
package com.brisatia.ui.dynamics_history;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.nodesearch.NodeBean;

public interface DynamicsHistoryContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        /**
         * success is passed through to the refresh layout to show whether loading worked.
         */
        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(DynamicsHistoryAdapter dynamicsHistoryAdapter);

        void toNodeSearch();

        void showDelDynamicDialog();

        Fragment getFragment();

    }

    interface Presenter extends BasePresenter {

        void getFirstData();

        void updateRelation(NodeBean nodeBean);

        void delDynamic();
    }
}

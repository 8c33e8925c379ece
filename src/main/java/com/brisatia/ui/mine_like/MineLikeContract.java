/*
 * Declares the view–presenter pair for the liked-posts screen. The view exposes its fragment and
 * list, drives the pull-to-refresh indicator and accepts the adapter. The presenter loads the
 * first page through getFirstData.
 */
package com.brisatia.ui.mine_like;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineLikeContract {

    interface View extends BaseView<Presenter> {

        Fragment getFragment();

        RecyclerView getRecyclerView();

        void startRefresh();

        /**
         * isSuccess tells the refresh header whether the load succeeded.
         */
        void stopRefresh(boolean isSuccess);

        void updateAdapter(MineLikeAdapter adapter);

    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}

/*
 * Declares the view and presenter pair for the recommendation screen. The view exposes refresh
 * control, its RecyclerView and a slot for the adapter; the presenter offers a first-page load, a
 * next-page load and an unread-count update.
 */
package com.brisatia.ui.project_recommend;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ProjectRecommendContract {

    interface View extends BaseView<Presenter> {

        public void startRefresh();

        public void stopRefresh(boolean isSuccess);

        /**
         * The presenter uses this list to anchor the adapter's empty view and load-more listener.
         */
        public RecyclerView getRecyclerView();

        public void updateAdapter(ProjecrRecommendAdapter adapter);
    }

    interface Presenter extends BasePresenter{
        public void getFirstData();

        public void getMoreData();
        public void updateUnReader();
    }
}

/*
 * MVP contract for the project-news list: the view controls pull-to-refresh and hosts the adapter,
 * and the presenter starts loading.
 */
package com.brisatia.ui.main.homenews.child.project_news;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ProjectNewsContract {

    interface View extends BaseView<ProjectNewsContract.Presenter> {
        void startRefresh();

        /**
         * isSuc tells the refresh header whether the load succeeded.
         */
        void stopRefresh(boolean isSuc);

        RecyclerView getRecyclerView();

        void updateAdapter(ProjectNewsAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();

    }
}

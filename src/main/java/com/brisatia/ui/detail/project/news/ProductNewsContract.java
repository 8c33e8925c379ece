/*
 * Pairs the news view and presenter. Through the View, the presenter drives refresh state,
 * installs its adapter and gets the RecyclerView it needs for the empty view and load-more.
 */
package com.brisatia.ui.detail.project.news;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ProductNewsContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean isSuccess);

        void updateAdapter(ProductNewsAdapter adapter);

        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {

        void setTicket(String ticket);

        void getFirstData();
    }

}

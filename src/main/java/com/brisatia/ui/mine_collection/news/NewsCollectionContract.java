/*
 * Pairs the view and presenter of the collected-news list: the presenter drives the refresh header
 * and hands the view its adapter, while the view exposes its RecyclerView so the adapter can
 * attach load-more to it.
 */
package com.brisatia.ui.mine_collection.news;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface NewsCollectionContract {

    interface View extends BaseView<Presenter>{

        void stopRefresh(boolean isSuccess);

        void startRefresh();

        RecyclerView getRecyclerView();

        void updateAdapter(NewsCollectionAdapter adapter);
    }

    interface Presenter extends BasePresenter{

        void getFirstData();

    }

}

/*
 * Pairs the view and presenter of the followed-products list; besides refresh and adapter
 * handover, the presenter exposes getMoreData for paging and commonFocus to toggle the collected
 * state of the last tapped item.
 */
package com.brisatia.ui.mine_collection.product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ProductCollectionContract {

    interface View extends BaseView<Presenter> {

        void stopRefresh(boolean isSuccess);

        void startRefresh();

        RecyclerView getRecyclerView();

        void updateAdapter(ProductCollectionAdapter adapter);
    }


    interface Presenter extends BasePresenter {

        void getFirstData();

        void getMoreData();

        void commonFocus();
    }

}

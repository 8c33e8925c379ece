/*
 * Contract between the A-share list view and its presenter: the presenter loads pages through
 * getFirstData, while the view offers refresh control, its RecyclerView and adapter installation.
 */
package com.brisatia.ui.new_stock.a_stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface AStockContract {
    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(AStockAdapter mAdapter);
    }

    interface Presenter extends BasePresenter {
        void getFirstData(String type);
    }
}

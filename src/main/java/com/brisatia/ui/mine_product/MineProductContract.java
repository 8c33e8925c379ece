/*
 * Pairs the product list view with its presenter. The view supplies its RecyclerView and empty
 * view, drives the refresh indicator and receives the adapter, while the presenter reloads from
 * page one.
 */
package com.brisatia.ui.mine_product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineProductContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();
        android.view.View getEmptyView();

        void startRefresh();

        void stopRefresh(boolean success);

        void updateAdapter(MineProductAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();

    }

}

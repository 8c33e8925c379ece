/*
 * Pairs the list screen's view and presenter. The presenter fetches pages for a type string, and
 * the view runs the pull-to-refresh state and installs the adapter it is handed.
 */
package com.brisatia.ui.new_stock.us_stock;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface UsStockContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean result);

        RecyclerView getRecyclerView();

        void updateAdapter(UsStockAdapter adapter);

    }

    interface Presenter extends BasePresenter {
        void getFirstData(String type);

    }
}

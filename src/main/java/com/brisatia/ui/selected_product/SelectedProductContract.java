/*
 * Declares both sides of the product list: the view owns the refresh control and the RecyclerView,
 * and the presenter builds the adapter and drives paging from a tag.
 */
package com.brisatia.ui.selected_product;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface SelectedProductContract {
    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(ShowSelectedProductAdapter adapter);
    }

    interface Presenter extends BasePresenter {
        /**
         * Restarts loading from the first page for the given tag.
         */
        void getFirstData(String tag);
    }
}

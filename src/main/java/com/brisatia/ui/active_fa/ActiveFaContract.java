/*
 * Pairs the active-agency screen's presenter, which loads the first page, with the view calls it
 * needs to show the list and refresh state.
 */
package com.brisatia.ui.active_fa;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ActiveFaContract {
    interface  Presenter extends BasePresenter {
        void getFirstData();
    }

    interface  View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        /**
         * Receives whether the load succeeded so that the refresh header can end in the matching
         * state.
         */
        void stopRefresh(boolean success);

        void updateAdapter(ActiveFaAdapter adapter);

        /**
         * Returns a freshly built header view, which the presenter attaches to the adapter.
         */
        android.view.View getHeaderView();
    }
}

/*
 * Pairs a presenter that loads a list by type, ticket and title and then fetches further pages
 * with a view that exposes its RecyclerView and takes the adapter.
 */
package com.brisatia.ui.combine;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface CombineContract {
    interface Presenter extends BasePresenter {

        void getFirstData(String type, String ticket, String title);

        void getMoreData();
    }

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void updateAdapter(CombineAdapter adapter);
    }
}

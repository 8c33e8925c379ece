/*
 * Pairs the agency search screen with its presenter. The view exposes its list and pull-to-refresh
 * controls, and the presenter starts a search for a city and keyword.
 */
package com.brisatia.ui.near_search.agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface NearAgencyContract {

    interface View extends BaseView<Presenter> {

        void updateAdapter(NearAgencyAdapter adapter);

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);
    }

    interface Presenter extends BasePresenter {

        /**
         * Starts a new search from the first page for the given city and keyword.
         */
        void getFirstData(String city, String keyword);
    }
}

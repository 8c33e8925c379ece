/*
 * Pairs the project search screen with its presenter. Besides list and refresh control, the view
 * supplies a header view. The presenter's search takes a type that the fragment fills from its
 * selected tab.
 */
package com.brisatia.ui.near_search.project;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface NearProjectContract {

    interface View extends BaseView<NearProjectContract.Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        android.view.View getHeaderView();

        void updateAdapter(NearProjectAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        /**
         * The fragment passes its selectedPosition here: 0 for project library entries, 1 for
         * registered companies.
         */
        void getFirstData(String city, String keywords, int type);
    }
}

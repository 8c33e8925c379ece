/*
 * Pairs a presenter that loads the first page on request with a view that drives the refresh
 * indicator, exposes its RecyclerView and installs the adapter the presenter builds.
 */
package com.brisatia.ui.main.homenews.child.prospectus;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ProspectusContract {
    interface Presenter extends BasePresenter {
        void getFirstData();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        void stopRefresh(boolean isSuccess);

        RecyclerView getRecyclerView();

        void updateAdapter(ProspectusAdapter adapter);
    }
}

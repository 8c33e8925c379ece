/*
 * Pairs a presenter that reloads from the first page with a view that drives pull-to-refresh and
 * hosts the RecyclerView and its adapter.
 */
package com.brisatia.ui.vc_club;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VcClubContract {
    interface Presenter extends BasePresenter {
        void getFirstData();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();

        /**
         * The fragment passes of as the success flag when it finishes the refresh.
         */
        void stopRefresh(boolean of);

        androidx.recyclerview.widget.RecyclerView getRecyclerView();

        void updateAdapter(VcClubAdapter adapter);
    }
}

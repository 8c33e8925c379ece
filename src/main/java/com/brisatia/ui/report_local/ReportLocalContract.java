/*
 * Pairs the local-history view and presenter: the view exposes its list, refresh indicator and
 * bottom bar, and the presenter loads the data on request.
 */
package com.brisatia.ui.report_local;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ReportLocalContract {

    // View 的契约
    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        /**
         * The flag is passed to the refresh layout to mark whether loading succeeded.
         */
        void stopRefresh(boolean isSusscess);

        void updateAdapter(ReportLocalAdapter adapter);

        void updateBottom(boolean enabled);
    }

    // Presenter 的契约
    interface Presenter extends BasePresenter {

        void getFirstData();

    }
}

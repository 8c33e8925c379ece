/*
 * Pairs the report-list presenter with its fragment. The presenter loads pages by category and
 * decides when a report may be opened. The view hosts the list and the refresh indicator, and
 * handles navigation.
 */
package com.brisatia.ui.report.child;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public interface ReportChildContract {

    interface Presenter extends BasePresenter{
        void getFirstData(String mCategoryFlag, String mContentCategory);
    }

    interface View extends BaseView<Presenter>{
        RecyclerView getRecyclerView();

        void updateAdapter(ReportAdapter adapter);

        void toDetail(ReportItem reportItem);

        /**
         * Receives the status and message from a failed visit-count request.
         */
        void showVisitNumFailed(int status, String message);

        void startRefresh();

        void stopRefresh(boolean isSuccess);
    }
}

/*
 * Defines the two sides of the report search screen: the view shows refresh state, the list and
 * report details, and the presenter loads the first page of results for a search term.
 */
package com.brisatia.ui.report_search;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public interface ReportSearchContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean result);

        RecyclerView getRecyclerView();

        void toDetail(ReportItem item);

        void updateAdapter(ReportAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String value);
    }
}

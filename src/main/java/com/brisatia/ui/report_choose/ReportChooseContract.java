/*
 * Defines the split between the report-choose screen and its presenter. The view exposes its two
 * lists, accepts adapters for them and opens a report's detail, while the presenter is only asked
 * to start loading the industry list.
 */
package com.brisatia.ui.report_choose;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public interface ReportChooseContract {
    interface View extends BaseView<Presenter> {

        RecyclerView getLeftRecyclerView();

        void updateLeftAdapter(ReportChooseLeftAdapter adapter);

        RecyclerView getRecyclerView();

        void toDetail(ReportItem item);

        void updateAdapter(ReportAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        /**
         * Starts the chain: the industry list loads first, and its first entry then drives the
         * report list.
         */
        void industry1List();

    }
}

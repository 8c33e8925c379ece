/*
 * Declares the two sides of the subscribed-report screen. The presenter loads data through
 * getFirstData. The view exposes refresh control, the list, navigation to a report, and the header
 * and empty views that the presenter builds its adapter from.
 */
package com.brisatia.ui.report_subscribe;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public interface ReportSubscribeContract {
    interface Presenter extends BasePresenter {
        void getFirstData();
    }

    interface View extends BaseView<Presenter> {
        void startRefresh();
        void stopRefresh(boolean success);
        RecyclerView getRecyclerView();
        void toDetail(ReportItem item);
        void updateAdapter(ReportAdapter adapter);
        android.view.View getEmptyView();
        android.view.View getHeaderView();
    }
}

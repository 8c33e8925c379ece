/*
 * Defines the view and presenter pair for the keyword report list: the presenter loads pages for a
 * keyword and drives the view's refresh indicator, its list adapter and the opening of a report's
 * detail.
 */
package com.brisatia.ui.atlas.report;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.AtlasReportListResponseBean;

public interface AtlasReportContract {
    interface View extends BaseView<Presenter> {

        void startRefresh();

        /**
         * success tells the refresh header whether the load worked.
         */
        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(AtlasItemsReportAdapter adapter);


        void toDetail(AtlasReportListResponseBean.ListBean tempReport);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String tag);

        void getMoreData();

        void refresh();
    }
}

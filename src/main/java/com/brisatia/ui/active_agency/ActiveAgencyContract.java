/*
 * Pairs the agency list screen with its presenter. The presenter asks the view for its
 * RecyclerView and header view to build the adapter, passes the adapter back through
 * updateAdapter, and drives the pull-to-refresh state with startRefresh and stopRefresh.
 */
package com.brisatia.ui.active_agency;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ActiveAgencyContract {
    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean hasRefresh);

        void updateAdapter(ActiveAgencyAdapter adapter);

        android.view.View getHeaderView();
    }

    interface Presenter extends BasePresenter {
        /**
         * 获取第一页数据
         */
        void getFirstData();

    }
}

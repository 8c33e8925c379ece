/*
 * Pairs the saved-reports view and presenter: the view exposes its RecyclerView, refresh control
 * and adapter slot, and the presenter loads the first page for a keyword and then further pages.
 */
package com.brisatia.ui.report_collect;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ReportCollectContract {

    interface View extends BaseView<Presenter> {

        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean isSucceed);

        void updateAdapter(ReportCollectAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData(String keyword);

        void getMoreData();
    }
}

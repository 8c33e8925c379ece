/*
 * Declares the view and presenter roles for the uploaded-documents list. The presenter drives
 * paging and refresh state, while the view exposes its list widget and refresh control.
 */
package com.brisatia.ui.mine_report.child.upload;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ReportUploadContract {

    interface View extends BaseView<Presenter> {
        RecyclerView getRecyclerView();

        void startRefresh();

        void stopRefresh(boolean success);

        /**
         * The presenter builds the adapter and hands it over here, so the view never creates its
         * own.
         */
        void updateAdapter(ReportUploadAdapter adapter);
    }


    interface Presenter extends BasePresenter {

        /**
         * Restarts paging from the first page with the given search keyword.
         */
        void getFirstData(String keyword);

        void getMoreData();
    }
}

/*
 * Defines the detail screen's roles. The view supplies the list, refresh indicators, popup, header
 * and empty views, and accepts an adapter. The presenter loads the service detail and the first
 * page of answers, and switches between showing all answers or not.
 */
package com.brisatia.ui.service_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ServiceDetailResponseBean;

public interface ServiceDetailContract {

    interface View extends BaseView<ServiceDetailContract.Presenter> {
        RecyclerView getRecyclerView();

        void showRefresh();

        void hideRefresh(boolean isEnd);

        void showPopWindow();

        android.view.View getHeaderView(ServiceDetailResponseBean detail);

        android.view.View getEmptyView(boolean isEnd);

        void updateAdapter(ServiceDetailAdapter adapter);

    }

    interface Presenter extends BasePresenter {
        void getServiceDetail(String serviceId);
        void getFirstData();

        void setAnswerStatus(boolean isSeeAll);
    }
}

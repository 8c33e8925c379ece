/*
 * Pairs the agency library view with its presenter: the presenter loads filter data and agency
 * lists, and the view receives the results.
 */
package com.brisatia.ui.agency_library;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;

import java.util.List;

public interface AgencyLibraryContract {
    interface View extends BaseView<Presenter> {
        void hideRefreshLayout(boolean isSuccess);

        void showRefreshLayout();

        void updateFilterView(List<ShowUserHangyeResponseBean> hangYeList);

        /**
         * The view receives a whole adapter rather than a list of items.
         */
        void updateAdapter(AgencyLibraryAdapter adapter);

        /**
         * Lets the presenter reach the list widget directly.
         */
        RecyclerView getRecyclerView();
    }

    interface Presenter extends BasePresenter {
        void showUserHangye();

        /**
         * Every filter is passed as a string, in AgencyInfoListRequestBean's field order.
         */
        void getAgencyList(String jgType, String area, String tzJieduan, String moneyType, String opentime, String industry);
    }
}

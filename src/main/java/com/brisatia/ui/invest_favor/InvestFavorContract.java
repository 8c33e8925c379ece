/*
 * Pairs the view and presenter of the preference screen: the presenter fetches filter data for a
 * ticket, and the view gets a heading value plus rows for each of three charts, or is asked to
 * show an empty state.
 */
package com.brisatia.ui.invest_favor;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;

import java.util.List;

public interface InvestFavorContract {
    interface View extends BaseView<InvestFavorContract.Presenter> {

        void updateFieldData(String count, List<AgencyEventFilterResponseBean.IndustryListBean> industry_list);

        void updateRoundData(String count, List<AgencyEventFilterResponseBean.RotationListBean> rotation_list);

        void updateYearData(String startTime, String endTime , List<AgencyEventFilterResponseBean.YearListBean> year_list);

        void showNoValueView();
    }

    interface Presenter extends BasePresenter {

        void getData(String ticket);
    }

}

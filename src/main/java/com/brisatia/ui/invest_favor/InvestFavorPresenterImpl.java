/*
 * Requests agency event filter data for a ticket and turns the response into chart input for the
 * view. The constructor registers itself with the view, and getData sends the request through the
 * data source. The annotated success handler splits the response into three lists, and each list
 * is charted only when it is present and non-empty.
 */
package com.brisatia.ui.invest_favor;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.AgencyEventFilterRequestBean;
import com.brisatia.common.bean.response.AgencyEventFilterResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.Collections;

public class InvestFavorPresenterImpl extends BasePresenterImpl implements InvestFavorContract.Presenter {

    private InvestFavorContract.View mView;

    public InvestFavorPresenterImpl(DataSource dataSource, InvestFavorContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getData(String ticket) {
        AgencyEventFilterRequestBean agencyEventFilterRequestBean = new AgencyEventFilterRequestBean();
        agencyEventFilterRequestBean.setTicket(ticket);
        // The answer arrives through the methods below annotated with API_AGENCY_EVENT_FILTER, not
        // as a return value.
        mDataSource.agencyEventFilter(this, agencyEventFilterRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_AGENCY_EVENT_FILTER)
    void getEventSuccess(AgencyEventFilterResponseBean responseBean) {
        // The first row is taken as the heading count and removed before charting, and the rest
        // are reversed in place, so the response object itself changes; rows [12, A 7, B 5] give
        // heading 12 and chart rows B, A.
        if (responseBean.getIndustryList() != null && responseBean.getIndustryList().size() > 0) {
            String fieldCount = responseBean.getIndustryList().get(0).getCount();
            responseBean.getIndustryList().remove(0);
            Collections.reverse(responseBean.getIndustryList());
            mView.updateFieldData(fieldCount,responseBean.getIndustryList());
        }
        if (responseBean.getRotationList() != null && responseBean.getRotationList().size() > 0) {
            String rounCount = responseBean.getRotationList().get(0).getCount();
            responseBean.getRotationList().remove(0);
            Collections.reverse(responseBean.getRotationList());
            mView.updateRoundData(rounCount,responseBean.getRotationList());
        }
        if (responseBean.getYearList() != null && responseBean.getYearList().size() > 0) {
            // Year rows are not trimmed; the first and last times label the range in the title.
            String startTime = responseBean.getYearList().get(0).getTime();
            String endTime = responseBean.getYearList().get(responseBean.getYearList().size() - 1).getTime();
            mView.updateYearData(startTime, endTime, responseBean.getYearList());
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_AGENCY_EVENT_FILTER)
    void getEventFailed() {

    }
}

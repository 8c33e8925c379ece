/*
 * Requests the received list from the data source and passes the link, count and days to the view.
 * The constructor registers itself with the view. Results come back through the annotated handler
 * chosen by the list's event type.
 */
package com.brisatia.ui.send_vip;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetReceivedListRequestBean;
import com.brisatia.common.bean.response.GetReceivedListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class SendVipPresenterImpl extends BasePresenterImpl implements SendVipContract.Presenter {
    private SendVipContract.View mView;

    public SendVipPresenterImpl(DataSource dataSource, SendVipContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getReceivedList() {
        GetReceivedListRequestBean requestBean = new GetReceivedListRequestBean();
        mDataSource.getReceivedList(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_RECEIVED_LIST)
    void getReceivedListSuccess(GetReceivedListResponseBean responseBean) {
        // The link is sent first, so a pending share still gets it even if parsing the count or
        // days throws.
        mView.updateLinkUrl(responseBean.getLinkUrl());
        // Count and days arrive as strings. A null or non-numeric value throws
        // NumberFormatException.
        mView.updateCount(Integer.valueOf(responseBean.getCount()));
        mView.updateDays(Integer.valueOf(responseBean.getDays()));
    }

    /**
     * A failure changes nothing, so the view keeps its earlier values and any pending share waits
     * for a later fetch.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_RECEIVED_LIST)
    void getReceivedListFailed() {

    }
}

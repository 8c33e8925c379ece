/*
 * Connects the publish form to the data layer. The constructor registers the presenter with the
 * view, and orderStatusQuery sends a status request only when an order number is held. Results
 * arrive through the annotated callbacks. Status 1 shows the failure message and status 5 opens
 * the success screen; other statuses and failed requests cause no view call.
 */
package com.brisatia.ui.service_publish;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.OrderStatusQueryRequestBean;
import com.brisatia.common.bean.response.OrderStatusQueryResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ServicePublishPresenterImpl extends BasePresenterImpl implements ServicePublishContract.Presenter {
    private ServicePublishContract.View mView;
    /**
     * An order number that is null or empty makes orderStatusQuery skip the request.
     */
    private String orderNo;

    public ServicePublishPresenterImpl(DataSource dataSource, ServicePublishContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void publishService(String vipid, String texts, String status) {
    }

    @Override
    public void orderStatusQuery() {
        if (!TextUtils.isEmpty(orderNo)) {
            OrderStatusQueryRequestBean orderStatusQueryRequestBean = new OrderStatusQueryRequestBean();
            orderStatusQueryRequestBean.setOrderNo(orderNo);
            mDataSource.orderStatusQuery(this, orderStatusQueryRequestBean);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIP_ORDER_STATUS_QUERY)
    void onOrderStatusQuerySuccess(OrderStatusQueryResponseBean bean) {
        // Only statuses 1 and 5 reach the view. Any other status leaves the form as it is, and the
        // next resume queries again.
        switch (bean.getStatus()) {
            case 1:
                mView.showOrderFailed();
                break;
            case 5:
                mView.showOrderSuccess();
                break;
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIP_ORDER_STATUS_QUERY)
    void onOrderStatusQueryFailed() {
    }
}

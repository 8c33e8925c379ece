/*
 * Sends withdrawal requests through the data source and turns the API's answer into a view
 * callback. The two annotated methods receive results for the API_VIP_TRANSFER event type. Each
 * one hides the progress that transfer showed before it notifies the view.
 */
package com.brisatia.ui.wallet_transfer;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.VipTransferRequestBean;
import com.brisatia.common.bean.response.VipTransferResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class TransferPresenterImpl extends BasePresenterImpl implements TransferContract.Presenter {

    private final TransferContract.View mView;

    public TransferPresenterImpl(DataSource dataSource, TransferContract.View view) {
        super(dataSource);
        mView = view;
        // Registering with the view here is how the activity gets this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void transfer(int amount) {
        // Both result handlers hide this progress, so neither a success nor a failure leaves it on
        // screen.
        AppEventBus.showProgress();
        VipTransferRequestBean requestBean = new VipTransferRequestBean();
        requestBean.setAmount(amount);
        // This presenter is passed as the receiver, and the results come back through the two
        // annotated methods below.
        mDataSource.vipTransfer(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIP_TRANSFER)
    void onTransferSuccess(VipTransferResponseBean responseBean) {
        AppEventBus.hideProgress();
        mView.transferSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIP_TRANSFER)
    void onTransferFailed() {
        AppEventBus.hideProgress();
        mView.transferFailed();
    }
}

/*
 * Loads customer-service chat history page by page, keeps one adapter shared with the view, and
 * sends outgoing messages. getFirstCustomerChatHistory resets the paging cursor and asks for 20
 * messages. Each success moves the cursor to the oldest create time, so getMoreCustomerChatHistory
 * fetches older messages, which go in front of the list. Sent messages are shown locally at once
 * and stored as the last service message, and the server's replies to binding and sending are not
 * acted on.
 */
package com.brisatia.ui.customer_service;

import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BindClientIdUuidRequestBean;
import com.brisatia.common.bean.request.GetCustomerServiceChatHistoryRequestBean;
import com.brisatia.common.bean.request.SendToCustomerServiceRequestBean;
import com.brisatia.common.bean.response.BindClientIdUuidResponseBean;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.common.bean.response.SendToCustomerServiceResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

public class CustomerServicePresenterImpl extends BasePresenterImpl
        implements CustomerServiceContract.Presenter {

    private CustomerServiceContract.View mView;
    /**
     * Created by getFirstCustomerChatHistory and reused for later pages; it is null until then.
     */
    private GetCustomerServiceChatHistoryRequestBean mHistoryRequestBean;
    /**
     * Paging cursor: empty means the next result is a first page, otherwise it holds the oldest
     * create time seen so far.
     */
    private String timeInterval;

    /**
     * Created once on first use and handed to the view; updateMessage needs it to exist already.
     */
    private CustomerServiceAdapter mAdapter;

    public CustomerServicePresenterImpl(DataSource dataSource, CustomerServiceContract.View mView) {
        super(dataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstCustomerChatHistory() {
        mHistoryRequestBean = new GetCustomerServiceChatHistoryRequestBean();
        if (mAdapter == null) {
            initAdapter();
        }
        // Resetting the cursor makes the success handler replace the list instead of adding to its
        // front.
        timeInterval = "";
        mHistoryRequestBean.setNum(20);
        getMoreCustomerChatHistory();
    }

    private void initAdapter() {
        mAdapter = new CustomerServiceAdapter();
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreCustomerChatHistory() {
        if (mHistoryRequestBean == null) {
            // the first page request already sends the query
            getFirstCustomerChatHistory();
            return;
        }
        mHistoryRequestBean.setTimeInterval(timeInterval);
        mDataSource.getCustomerServiceChatHistory(this, mHistoryRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_CUSTOMER_SERVICE_CHAT_HISTORY)
    void getChatHistorySuccess(GetCustomerServiceChatHistoryResponseBean responseBean) {
        mView.stopRefresh(true);
        // Reverses the page in place before it is used, so index 0 becomes the item the server
        // listed last.
        Collections.reverse(responseBean.getList());
        if (TextUtils.isEmpty(timeInterval)) {
            mView.updateUUid(responseBean.getOtherUuid());
            mAdapter.setNewData(responseBean.getList());
            // An empty first page saves nothing; otherwise the last row after the reversal is
            // stored as the last service message.
            if (!responseBean.getList().isEmpty()) {
                SPrefUtils.saveLastService(mView.getContext(), responseBean.getList()
                        .get(responseBean.getList().size() - 1).getMsg());
            }
        } else {
            mAdapter.addData(0, responseBean.getList());
        }
        // If the server sends a null or empty min create time, the next result is handled as a
        // first page again and replaces the list.
        timeInterval = responseBean.getMinCreateTime();
        mAdapter.loadMoreEnd(true);
        // Refresh stays on only while pages come back non-empty: 20 rows keep it enabled and 0
        // rows turn it off.
        mView.enableRefresh(responseBean.getList().size() != 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_CUSTOMER_SERVICE_CHAT_HISTORY)
    void getChatHistoryFailed() {
        // The refresh spinner always stops. A later failure also lets the adapter offer load-more
        // again.
        if (TextUtils.isEmpty(timeInterval)) {
            mView.stopRefresh(false);
        } else {
            mView.stopRefresh(false);
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }

    }

    /**
     * The handlers for this request's result have empty bodies, so the reply changes nothing.
     */
    @Override
    public void bindClientId(String clientId) {
        BindClientIdUuidRequestBean requestBean = new BindClientIdUuidRequestBean();
        requestBean.setClientId(clientId);
        mDataSource.bindClientIdUuid(this, requestBean);
    }

    @Override
    public void sendMessage(String message) {
        SendToCustomerServiceRequestBean requestBean = new SendToCustomerServiceRequestBean();
        requestBean.setMsg(message);
        if (mAdapter == null) {
            initAdapter();
        }
        // The message is added at the end of the list before the request goes out. It is marked as
        // own with isMySend "1" and stamped with the current local time, and the server reply does
        // not change it.
        GetCustomerServiceChatHistoryResponseBean.ListBean responseBean = new GetCustomerServiceChatHistoryResponseBean.ListBean();
        responseBean.setMsg(message);
        responseBean.setCreateTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(System.currentTimeMillis())));
        responseBean.setIsMySend("1");
        mAdapter.addData(responseBean);

        SPrefUtils.saveLastService(mView.getContext(), responseBean.getMsg());

        mDataSource.sendToCustomerService(this, requestBean);
    }

    /**
     * Appends an incoming message at the end; mAdapter must already exist from a history load or
     * sendMessage.
     */
    @Override
    public void updateMessage(GetCustomerServiceChatHistoryResponseBean.ListBean message) {
        mAdapter.addData(message);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BIND_CLIENT_ID_UUID)
    void bindSuccess(BindClientIdUuidResponseBean responseBean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BIND_CLIENT_ID_UUID)
    void bindFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEND_TO_CUSTOMER_SERVICE)
    void sendMessageSuccess(SendToCustomerServiceResponseBean responseBean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEND_TO_CUSTOMER_SERVICE)
    void sendMessageFailed() {

    }
}

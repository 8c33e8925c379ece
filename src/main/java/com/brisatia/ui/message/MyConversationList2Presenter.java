/*
 * Drives the conversation list screen: it asks the data source for the friend list, friend
 * requests and card count, and the annotated methods receive the results. The friend list is
 * cached as JSON in shared preferences for the fragment's chat launch. Friend requests are passed
 * back to the view. Connection changes are turned into two string constants posted on the app
 * event bus, which the fragment handles on the main thread.
 */
package com.brisatia.ui.message;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.FriendListRequestBean;
import com.brisatia.common.bean.request.GetBpCardCountRequestBean;
import com.brisatia.common.bean.response.FriendListResponseBean;
import com.brisatia.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;

import java.util.ArrayList;
import java.util.List;

public class MyConversationList2Presenter extends BasePresenterImpl implements MessageContract.ConversationPresenter2 {

    public static final String CONNECTED_STATE = "connected";
    public static final String DISCONNECTED_STATE = "disconnected";

    private MessageContract.ConversationView2 mView;

    /**
     * Registers itself with the view, which is how the fragment gets its presenter.
     */
    public MyConversationList2Presenter(MessageContract.ConversationView2 mView, DataSource mDataSource) {
        super(mDataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * True only while a refresh call is running. refreshView returns at once while it is set, so
     * overlapping listener callbacks do not each start a reload.
     */
    private boolean refreshState = false;
    @Override
    public void refreshView() {
        // Skip if a refresh is already in progress
        if (refreshState) return;
        // refreshConversationView only posts work to the list view, so the flag is held only
        // briefly and the actual reload runs later on the UI thread.
        synchronized (this) {
            refreshState = true;
            mView.refreshConversationView();
            refreshState = false;
        }
    }

    @Override
    public void updateNewMessage() {
        GetBpCardCountRequestBean requestBean = new GetBpCardCountRequestBean();
        mDataSource.getBpCardCoutByUnionid(this, requestBean);
    }

    @Override
    public void updateFriendList() {
        // Requests only the first page of 20 friends with an empty keyword, so the cached list
        // used by the fragment holds at most that page.
        FriendListRequestBean requestBean = new FriendListRequestBean();
        requestBean.setPage(String.valueOf(1));
        requestBean.setPageNum(String.valueOf(20));
        requestBean.setKeyword("");
        mDataSource.getFriendList(this, requestBean);
    }

    @Override
    public void friendRequestList() {
        BaseRequestBean requestBean = new BaseRequestBean();
        mDataSource.friendRequestList(this, requestBean);
    }

    @Override
    public void disconnected() {
        connectedState(false);
    }

    @Override
    public void connected() {
        connectedState(true);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FRIEND_LIST)
    void onFriendListSuccess(ArrayList<FriendListResponseBean> apiInfo) {
        // Stores the whole response as JSON, overwriting any earlier cache. The fragment's
        // getFriendJson reads it back to find a peer's nickname and icon.
        String beanToJson = GsonUtils.beanToJson(apiInfo);
        SPrefUtils.saveFriendList(mView.getContext(), beanToJson);
    }

    /**
     * Posts CONNECTED_STATE or DISCONNECTED_STATE. The fragment's onProgress compares the string
     * to these constants, so they must match exactly.
     */
    void connectedState(boolean isConnected) {
        if (isConnected) {
            AppEventBus.getInstance().post(MyConversationList2Presenter.CONNECTED_STATE);
        } else {
            AppEventBus.getInstance().post(MyConversationList2Presenter.DISCONNECTED_STATE);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FRIEND_REQUEST_LIST)
    void friendRequestListSuccess(List<FriendRequestListResponseBean> apiInfo) {
        mView.refreshNewFriendRequest(apiInfo);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FRIEND_REQUEST_LIST)
    void friendRequestListFailed() {}

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FRIEND_LIST)
    void onFriendListFailed() {}
}

package com.brisatia.ui.detail.theme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ChannelInformationRequestBean;
import com.brisatia.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.common.bean.request.ThemeDetailRequestBean;
import com.brisatia.common.bean.request.ThemeFocusRequestBean;
import com.brisatia.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.ThemeDetailResponseBean;
import com.brisatia.common.bean.response.ThemeFocusResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.news_comment.NewsCommentActivity;

/**
 * Holds the paging cursors, the subscription flag and the subscriber count. It registers itself on
 * the view at construction.
 */
public class ThemeDetailPresenterImpl extends BasePresenterImpl implements ThemeDetailContract.Presenter {
    private ThemeDetailContract.View mView;

    private ThemeDetailAdapter mAdapter;
    private ChannelInformationRequestBean mRequestBean;

    private String maxCreateTime;
    private String minCreateTime;

    private String ticket;
    private String ticketId;

    private boolean isSubscribe;
    private int num;

    private boolean mLoading;
    private boolean mRefreshPending;
    private boolean mMorePending;

    /**
     * These values are sent as the loading type and are read back when the response arrives, to
     * decide whether to replace or append rows.
     */
    private static final String CHANNEL_INFORMATION_REFRESH = "refresh";
    private static final String CHANNEL_INFORMATION_NEXT = "next";

    public ThemeDetailPresenterImpl(ThemeDetailContract.View view, DataSource mDataSource) {
        super(mDataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getThemeDetail() {
        ThemeDetailRequestBean requestBean = new ThemeDetailRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setTicketId(ticketId);
        mDataSource.getThemeDetail(this, requestBean);
    }

    @Override
    public void setExtra(Bundle bundle) {
        // The bundle must be non-null. Missing keys leave the ticket fields null.
        ticket = bundle.getString("ticket");
        ticketId = bundle.getString("ticket_id");
    }

    @Override
    public void getMoreInformation() {
        // This reuses the request built by the last refresh, so refreshInformation must have run
        // first. Its cursor is the oldest create time from the previous response.
        // While a refresh is in flight, the next page is asked for once its response arrives.
        if (mLoading) {
            mMorePending = true;
            return;
        }
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        mLoading = true;
        mDataSource.channelInformation(this, mRequestBean);
        if (mAdapter == null) {
            initAdapter();
        }
    }

    @Override
    public void refreshInformation() {
        // Each refresh builds a new request for 20 items, using the newest create time seen so far
        // as its cursor. That cursor is null on the first load.
        // While a next page is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        mRequestBean = new ChannelInformationRequestBean();
        mRequestBean.setNum("20");
        mRequestBean.setTicket(ticket);
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setTimeInterval(maxCreateTime);
        mLoading = true;
        mDataSource.channelInformation(this, mRequestBean);
        // The adapter is created once and then reused across all later loads.
        if (mAdapter == null) {
            initAdapter();
        }
    }

    private void initAdapter() {
        // The adapter starts with no rows and with the load-more footer enabled. Its footer views
        // cover the loading, failed and end states.
        mAdapter = new ThemeDetailAdapter(mView.getContext(), null, true);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setOnLoadMoreListener(loadMore -> {
            getMoreInformation();
        });
        mView.updateAdapter(mAdapter);

        mAdapter.setOnItemClickListener((viewHolder, itemData, itemPosition) -> {
            // The item is marked read locally before the server is told, so its title dims
            // straight away.
            itemData.setIsRead("1");
            mAdapter.notifyDataSetChanged();
            readActivityNews(itemData.getTicket());

            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", itemData.getActivityId());
            intent.putExtra("news_comment_ticket", itemData.getTicket());
            intent.putExtra("news_comment_url", itemData.getLinkUrl());
            mView.getContext().startActivity(intent);
        });
    }

    @Override
    public void readActivityNews(String ticket) {
        ReadActivityNewsRequestBean requestBean = new ReadActivityNewsRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.readActivityNews(this, requestBean);
    }

    @Override
    public void themeFocus() {
        ThemeFocusRequestBean requestBean = new ThemeFocusRequestBean();
        requestBean.setTicket(ticket);
        // The work flow is 0 while subscribed and 1 otherwise, so each call requests the opposite
        // of the current state.
        requestBean.setWorkFlow(isSubscribe ? 0 : 1);
        mDataSource.themeFocus(this, requestBean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_THEME_DETAIL)
    void getThemeDetailSuccess(ThemeDetailResponseBean responseBean) {
        mView.updateTitleView(responseBean.getName());
        mView.updateContentView(responseBean.getDesc());

        // Only a focus status of "1" counts as subscribed.
        isSubscribe = TextUtils.equals(responseBean.getFocusStatus(), "1");
        mView.updateSubscribeView(isSubscribe);

        // parseInt throws on a null or non-numeric count. This value is the base that later
        // subscribe toggles adjust.
        num = Integer.parseInt(responseBean.getFocusCount());
        mView.updateSubscribeNumView(String.valueOf(num));
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_THEME_DETAIL)
    void getThemeDetailFailed() {

    }

    /**
     * Called last by each news response: a next page or a refresh asked for while it was in flight
     * starts now.
     */
    private boolean startPendingRefresh() {
        mLoading = false;
        if (mMorePending) {
            mMorePending = false;
            getMoreInformation();
        }
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        refreshInformation();
        return true;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CHANNEL_INFORMATION)
    void channelInformationSuccess(ChannelInformationResponseBean responseBean) {
        // The loading type of the request in flight, the only one, decides the handling. A refresh
        // replaces the rows, while next or anything else appends them.
        switch (mRequestBean.getLoadingType()) {
            case CHANNEL_INFORMATION_NEXT:
                mAdapter.setLoadMoreData(responseBean.getList());
                break;
            case CHANNEL_INFORMATION_REFRESH:
                mAdapter.setData(responseBean.getList());
                break;
            default:
                mAdapter.setLoadMoreData(responseBean.getList());
        }
        mAdapter.notifyDataSetChanged();

        // The newest cursor moves only on a refresh; the oldest on a next page and on the first load,
        // since a later refresh puts only newer news above those shown.
        if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())) {
            maxCreateTime = responseBean.getMaxCreateTime();
        }
        if (!CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType()) || minCreateTime == null) {
            minCreateTime = responseBean.getMinCreateTime();
        }

        if (startPendingRefresh()) return;
        mView.updateRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CHANNEL_INFORMATION)
    void channelInformationFailed() {
        // A failed refresh ends the pull refresh. A failed next page shows the failed footer for retry.
        if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())) {
            mView.updateRefresh(false);
        } else {
            mAdapter.loadFailed();
        }
        startPendingRefresh();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_THEME_FOCUS)
    void themeFocusSuccess(ThemeFocusResponseBean responseBean) {
        AppEventBus.hideProgress();
        // Only a "success" message flips the state. The local count is adjusted without a refetch,
        // for example 12 becomes 13 on subscribe and returns to 12 on cancel.
        if ("success".equals(responseBean.getMsg())) {
            isSubscribe = !isSubscribe;
            mView.updateSubscribeView(isSubscribe);
            num = num + (isSubscribe ? 1 : -1);
            mView.updateSubscribeNumView(String.valueOf(num));

            Toast.makeText(mView.getContext(), isSubscribe ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_THEME_FOCUS)
    void themeFocusFailed(ErrorData errorData) {
        // The progress shown in themeFocus is hidden on both the success and failure paths.
        AppEventBus.hideProgress();
        mView.showThemeFocusFailed(errorData.getStatus(), errorData.getMessage());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsSuccess(ReadActivityNewsResponseBean responseBean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsFailed() {

    }
}

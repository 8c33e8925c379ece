/*
 * Loads one channel's news list page by page into a HomeCommonAdapter, guided by two time bounds.
 * maxCreateTime (newest loaded) serves refreshes, which prepend; minCreateTime (oldest loaded)
 * serves next pages, which append. Only one list request is out at a time: calls that arrive
 * meanwhile set a pending flag, and startPendingRefresh replays them when the answer comes.
 * Picking an industry tag clears the list and both bounds, then asks the view to refresh. Item
 * clicks mark an item read and open a web page, and child clicks open a feedback dialog.
 */
package com.brisatia.ui.main.homenews.child.common;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.ChannelActivityRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.AppConfigFileResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.main.homenews.child.HomeChildContract;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeCommonChildPresenterImpl extends BasePresenterImpl implements HomeChildContract.HomeCommonChildPresenter {

    /**
     * Loading-type values written into the shared request bean and read back by the response
     * handlers to tell a refresh from a next page.
     */
    private static final String CHANNEL_INFORMATION_REFRESH = "getFirstData";
    private static final String CHANNEL_INFORMATION_NEXT = "next";

    /**
     * One bean is reused for every list request. Page size and channel id are set once in the
     * constructor; loading type, time interval and industry are overwritten per request.
     */
    private ChannelActivityRequestBean mRequestBean;
    private HomeChildContract.HomeCommonChildView mView;
    private HomeCommonAdapter mAdapter;
    private HomeCommonTagAdapter mTagAdapter;

    /**
     * Both start null, and a tag pick sets them to "". In either state, the next successful list
     * response fills them.
     */
    private String maxCreateTime;
    private String minCreateTime;

    /**
     * True while a list request is out. It is cleared only in startPendingRefresh, which every
     * list response path calls.
     */
    private boolean mLoading;
    private boolean mRefreshPending;
    private boolean mMorePending;
    private String mPendingIndustry;

    public HomeCommonChildPresenterImpl(DataSource dataSource, HomeChildContract.HomeCommonChildView homeCommonChildView, String channelId) {
        super(dataSource);

        mView = homeCommonChildView;
        mRequestBean = new ChannelActivityRequestBean();
        // This page size of 20 matches the size check in channelActivitySuccess that ends
        // load-more.
        mRequestBean.setNum("20");
        mRequestBean.setChannelId(channelId);
        mView.setPresenter(this);
    }

    @Override
    public void getBanner() {
        mDataSource.appConfigFile(this, new BaseRequestBean());
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APP_CONFIG_FILE)
    void appConfigFileSuccess(AppConfigFileResponseBean responseBean) {
        // The config's image and jump URL become a single banner entry.
        List<BannerIosResponseBean.ListBean> list = new ArrayList<>();
        BannerIosResponseBean.ListBean bean = new BannerIosResponseBean.ListBean();
        bean.setImgUrl(responseBean.getImgUrl());
        bean.setUrl(responseBean.getJumpUrl());
        list.add(bean);

        mView.showBanner(list);
    }

    @Override
    public void getMoreInformation() {
        // Next page starts from the oldest loaded time. The adapter is created on the first
        // request so responses have somewhere to go.
        // While a refresh is in flight, the next page is asked for once its response arrives.
        if (mLoading) {
            mMorePending = true;
            return;
        }
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        mLoading = true;
        mDataSource.channelActivity(this, mRequestBean);

        if (mAdapter == null) {
            initAdapter();
        }
    }

    @Override
    public void refreshInformation(String industry) {
        // While a next page is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            mPendingIndustry = industry;
            return;
        }
        // Asks for items newer than maxCreateTime, which is still null on the first refresh and ""
        // after a tag pick.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setIndustry(industry);
        mRequestBean.setTimeInterval(maxCreateTime);
        mLoading = true;
        mDataSource.channelActivity(this, mRequestBean);

        if (mAdapter == null) {
            initAdapter();
        }
    }

    @Override
    public void readActivityNews(String ticket) {
        ReadActivityNewsRequestBean requestBean = new ReadActivityNewsRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.readActivityNews(this, requestBean);
    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();

        // The tag adapter is created and handed to the view before the request, so
        // showUserHangyeSuccess has an adapter to fill.
        if (mTagAdapter == null) {
            initTagAdapter();
        }
        mDataSource.getOneLevelTag(this, requestBean);
    }

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Single selection: every tag is cleared to 0 before the clicked one is set to 1,
            // which HomeCommonTagAdapter draws as selected.
            for (Object datum : adapter.getData()) {
                ((ShowUserHangyeResponseBean) datum).setSelected(0);
            }
            ShowUserHangyeResponseBean item = (ShowUserHangyeResponseBean) Objects.requireNonNull(adapter.getItem(position));
            item.setSelected(1);

            mTagAdapter.notifyDataSetChanged();
            mAdapter.setEnableLoadMore(true);
            // Emptying the list and resetting both bounds makes the refresh below start from
            // scratch for the new industry. A next page of the old tag that is still out is
            // dropped when it answers, because minCreateTime is then empty.
            mAdapter.setNewData(new ArrayList<>());
            //重置时间区间
            maxCreateTime = "";
            minCreateTime = "";
            //更新数据
            mView.refreshLayout(!TextUtils.equals(item.getName(), "全部") ? item.getName() : "");

        });
        mView.updateTagAdapter(mTagAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> list) {
        // A "全部" entry is put ahead of the server's tags.
        list.add(0, new ShowUserHangyeResponseBean("全部", 1));
        mTagAdapter.setNewData(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }

    /**
     * 资讯反馈
     *
     * @param content   链接内容
     * @param linkUrl   链接地址
     * @param desc      内容
     * @param className 内容类型
     */
    public void editFeedback(String content, String linkUrl, String desc, String className) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(content);
        requestBean.setC2(linkUrl);
        requestBean.setDesc(desc);
        requestBean.setProduct("");
        requestBean.setType(className);
        mDataSource.editFeedBack(this, requestBean);
        // The progress shown here is hidden by either feedback handler.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    /**
     * Called last by each list response: a next page or a refresh asked for while it was in flight
     * starts now.
     */
    private boolean startPendingRefresh() {
        // mLoading is cleared first so the replayed calls are not queued again. If both kinds are
        // pending, the next page is sent first; the refresh then finds mLoading set and is queued
        // again behind it, and true is still returned.
        mLoading = false;
        if (mMorePending) {
            mMorePending = false;
            getMoreInformation();
        }
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        refreshInformation(mPendingIndustry);
        // True tells channelActivitySuccess that a refresh is still under way, so it skips
        // updateRefresh and the pull refresh is not finished yet.
        return true;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CHANNEL_ACTIVITY)
    void channelActivitySuccess(ChannelActivityResponseBean responseBean) {
        // Branches on the loading type of the request in flight: only one is sent at a time.
        switch (mRequestBean.getLoadingType()) {
            case CHANNEL_INFORMATION_REFRESH:
                // New items go to the top. maxCreateTime advances only when items came back, so an
                // empty answer keeps the previous bound.
                mAdapter.addData(0, responseBean.getList());
                if (responseBean.getList().size() != 0) {
                    maxCreateTime = responseBean.getMaxCreateTime();
                }
                break;
            case CHANNEL_INFORMATION_NEXT:
                // A tag picked since this page was asked for has emptied the list and its time
                // bounds; the page, of the tag before, is dropped.
                if (TextUtils.isEmpty(minCreateTime)) {
                    startPendingRefresh();
                    return;
                }
                mAdapter.addData(responseBean.getList());
                minCreateTime = responseBean.getMinCreateTime();

                // A page shorter than the requested 20, for example 13 items, ends loading through
                // loadMoreEnd. A full page of 20 lets load-more fire again.
                if (responseBean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
            default:
                mAdapter.addData(responseBean.getList());
                break;
        }
        mAdapter.notifyDataSetChanged();
        //赋值操作
        if (TextUtils.isEmpty(minCreateTime)) {
            minCreateTime = responseBean.getMinCreateTime();
        }
        if (TextUtils.isEmpty(maxCreateTime)) {
            maxCreateTime = responseBean.getMaxCreateTime();
        }

        if (startPendingRefresh()) return;
        mView.updateRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CHANNEL_ACTIVITY)
    void channelActivityFailed() {
        // A failed refresh ends the pull refresh. A failed next page re-enables load-more for retry.
        if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())) {
            mView.updateRefresh(false);
        } else {
            mAdapter.loadMoreFail();
        }
        // The return value is ignored here, because the failure has already been reported to the
        // view.
        startPendingRefresh();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsSuccess(ReadActivityNewsResponseBean responseBean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsFailed() {

    }

    private void initAdapter() {
        mAdapter = new HomeCommonAdapter();
        // Load-more is bound to the view's list and calls getMoreInformation for the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreInformation, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelActivityResponseBean.ListBean item = (ChannelActivityResponseBean.ListBean) adapter.getItem(position);
            // Setting "1" makes HomeCommonAdapter draw the title in the read colour on rebind.
            // readActivityNews reports the read, and its answers are ignored.
            item.setIsRead("1");
            mAdapter.notifyDataSetChanged();
            readActivityNews(item.getTicket());

            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", item.getLinkUrl());
            intent.putExtra("title", item.getName());
            mView.getContext().startActivity(intent);
        });

        // Child clicks come from the two clear icons registered in HomeCommonAdapter. The item's
        // name is passed on as the feedback type.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChannelActivityResponseBean.ListBean endBean = (ChannelActivityResponseBean.ListBean) adapter.getItem(position);
            feedBackItem(endBean.getContent(), endBean.getLinkUrl(), endBean.getName());
        });
    }

    @CheckLogin
    void feedBackItem(String content, String linkUrl, String newsType) {
        // Four fixed reasons are offered, and the one picked becomes the feedback description.
        String[] str = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};

        new FeedDialog.Builder(mView.getContext())
                .setTitle("资讯反馈").setFeedData(str)
                .setOnBottomClick(desc -> editFeedback(content, linkUrl, desc, newsType))
                .create()
                .show();
    }

}

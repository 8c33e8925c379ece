/*
 * Loads the subscribe list page by page and drives the fragment through the contract. getFirstData
 * resets to page 1 and builds the adapter once. getMoreData, which is also the adapter's load-more
 * callback, requests the next page of three. The annotated success and failure handlers replace or
 * append data, end or re-enable paging, and finish the refresh. A refresh asked for while a
 * request is in flight is deferred through mLoading and mRefreshPending, and feedback from a
 * dialog is sent as well.
 */
package com.brisatia.ui.main.homenews.child.subscribe;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.common.bean.request.ShowSubscribeActivityRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.ShowSubscribeActivityResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.theme.ThemeDetailActivity;
import com.brisatia.ui.media_theme.MediaThemeActivity;

public class SubscribePresenterImpl extends BasePresenterImpl implements SubscribeContract.Presenter {

    private SubscribeContract.View mView;
    private ShowSubscribeActivityRequestBean mRequestBean;
    private SubscribeAdapter mAdapter;
    /**
     * Number of the last page requested, counted from 1: it is 0 before a refresh, 1 after it,
     * then 2, 3 and so on.
     */
    private int page;
    /**
     * True from the moment a list request is sent until its success or failure handler runs.
     */
    private boolean mLoading;
    private boolean mRefreshPending;

    public SubscribePresenterImpl(DataSource dataSource, SubscribeContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData() {
        // While a request is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        // Reset to 0 because getMoreData pre-increments, so the first request asks for page 1.
        page = 0;
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean = new ShowSubscribeActivityRequestBean();
        // Page size 3, and the success handler treats fewer than three items as the last page.
        mRequestBean.setNum(3);
        getMoreData();
    }

    @Override
    public void readActivityNews(String ticket) {
        ReadActivityNewsRequestBean requestBean = new ReadActivityNewsRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.readActivityNews(this, requestBean);
    }


    public void editFeedback(String c1, String c2, String desc, String type) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        requestBean.setDesc(desc);
        requestBean.setProduct("");
        requestBean.setType(type);
        mDataSource.editFeedBack(this, requestBean);
        // The progress indicator is hidden by either edit-feedback handler below.
        AppEventBus.showProgress();
    }

    private void initAdapter() {
        mAdapter = new SubscribeAdapter();
        mAdapter.setEmptyView(mView.getReloadView());
        mView.updateAdapter(mAdapter);
        // Scrolling to the end calls getMoreData, which sends the next page with the same request
        // bean.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShowSubscribeActivityResponseBean.ListBean item = (ShowSubscribeActivityResponseBean.ListBean) adapter.getItem(position);
            if (view.getId() == R.id.kcb_top) {
                Intent intent;
                // A "media_source" header opens the media screen with its source id, while "theme"
                // and every other type open the theme detail screen with the item's ticket.
                switch (item.getType()) {

                    case "media_source":
                        intent = new Intent(mView.getContext(), MediaThemeActivity.class);
                        intent.putExtra("media_source_id", item.getMediaSourceId());
                        break;
                    case "theme":
                    default:
                        intent = new Intent(mView.getContext(), ThemeDetailActivity.class);
                        intent.putExtra("ticket", item.getTicket());
                        break;
                }
                mView.getContext().startActivity(intent);
            }
        });
        // Feedback from these rows is tagged with a fixed type string.
        mAdapter.setOnFeedBackClick((title, url) -> feedBackItem(title, url, "科创板"));
    }

    @CheckLogin
    private void feedBackItem(String title, String url, String type) {
        String[] items = {"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        FeedDialog.Builder builder = new FeedDialog.Builder(mView.getContext());
        // The chosen reason becomes desc, with the entry's title as c1 and its URL as c2.
        builder.setTitle("资讯反馈").setFeedData(items).setOnBottomClick(selectItem -> editFeedback(title, url, selectItem, type))
                .create().show();
    }

    private void getMoreData() {
        // Incremented before sending, so a failed load-more has to roll it back.
        mRequestBean.setPage((++page));
        mLoading = true;
        mDataSource.showSubscribeActivity(this, mRequestBean);
    }

    /**
     * Called first by each list response: a refresh asked for while it was in flight starts now,
     * and the response, of the list before the refresh, is dropped.
     */
    private boolean startPendingRefresh() {
        // Cleared before getFirstData so the restarted refresh is not deferred again by its own
        // check.
        mLoading = false;
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        getFirstData();
        return true;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_ACTIVITY)
    void onShowSubscribeSuccess(ShowSubscribeActivityResponseBean bean) {
        if (startPendingRefresh()) return;
        mView.stopRefresh(true);
        // Page 1 replaces the list and shows the header only when the list is non-empty, and later
        // pages append.
        if (page == 1) {
            mAdapter.setNewData(bean.getList());
            mView.updateHeader(bean.getList().size() != 0);
        } else {
            mAdapter.addData(bean.getList());
        }
        // Example: with page size 3, a reply of two items ends paging, while three items lets the
        // next scroll request another page.
        if (bean.getList() == null || bean.getList().size() < 3) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_SUBSCRIBE_ACTIVITY)
    void onShowSubscribeFailed() {
        if (startPendingRefresh()) return;
        // Only a first-page failure stops the refresh animation.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Stepping back makes the retry ask for the same page: a failed page 2 returns to 1,
            // and the next getMoreData sends 2 again.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsFailed() {
    }
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsSuccess(ReadActivityNewsResponseBean bean) {
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }
}

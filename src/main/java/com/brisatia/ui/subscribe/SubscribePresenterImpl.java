/*
 * Loads the paged list of theme activities for the subscribe screen and handles taps on its items.
 * getData starts a first-page request with a page size of 20 and an optional date filter. The
 * success handler replaces or appends rows and stores the oldest create time as the cursor that
 * getMoreData sends for the next page. mLoadingMore and mRefreshPending keep a refresh that
 * arrives during a next-page load from mixing with it: the refresh waits and is sent once that
 * load answers. Results and failures arrive through the @OnApiSuccess and @OnApiFailed methods,
 * keyed by API type.
 */
package com.brisatia.ui.subscribe;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ClassifyThemeRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.common.bean.request.ThemeActivityRequestBean;
import com.brisatia.common.bean.response.ClassifyThemeResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.ThemeActivityResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.news_comment.NewsCommentActivity;

public class SubscribePresenterImpl extends BasePresenterImpl implements SubscribeContract.Presenter {

    private SubscribeAdapter mAdapter;
    private ThemeActivityRequestBean mRequestBean;
    private SubscribeContract.View mView;

    private String timeInterval;
    /**
     * Paging cursor. It is empty for a first-page request; otherwise it holds the minimum create
     * time from the last page received.
     */
    private String createTime;

    /**
     * True only while a next-page request (non-empty cursor) is outstanding.
     */
    private boolean mLoadingMore;
    /**
     * Set when getData is called during a next-page load. The next response is then dropped and
     * the first page is requested instead.
     */
    private boolean mRefreshPending;

    public SubscribePresenterImpl(DataSource dataSource, SubscribeContract.View view) {
        super(dataSource);
        mView = view;
        // Registers itself with the view; this is how the fragment gets its presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getData(String time, String from) {
        timeInterval = time;
        // The adapter is built on the first refresh, which comes after the fragment's views are
        // bound.
        if (mAdapter == null) {
            initAdapter();
        }

        // Clearing the cursor makes the next response replace the list instead of appending to it.
        createTime = "";

        mRequestBean = new ThemeActivityRequestBean();
        mRequestBean.setNum("20");
        mRequestBean.setTimeInterval(time);
        // A next-page request is in flight, so this request is deferred; startPendingRefresh sends
        // it when that request answers.
        if (mLoadingMore) {
            mRefreshPending = true;
        } else {
            getMoreData();
        }
    }

    @Override
    public void readActivityNews(String ticket) {
        ReadActivityNewsRequestBean requestBean = new ReadActivityNewsRequestBean();

        requestBean.setTicket(ticket);

        mDataSource.readActivityNews(this, requestBean);
    }

    @Override
    public void getClassifyTheme(String name) {
        ClassifyThemeRequestBean requestBean = new ClassifyThemeRequestBean();

        requestBean.setName(name);

        mDataSource.classifyTheme(this, requestBean);
    }

    /**
     * The product field is sent empty. The progress indicator shown here is hidden by either
     * edit-feedback callback.
     */
    public void editFeedback(String content, String linkUrl, String desc, String name){
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();

        bean.setC1(content);
        bean.setC2(linkUrl);
        bean.setDesc(desc);
        bean.setProduct("");
        bean.setType(name);

        mDataSource.editFeedBack(this, bean);

        AppEventBus.showProgress();
    }

    private void initAdapter() {
        mAdapter = new SubscribeAdapter();
        // getReloadView also hides the fragment's shortcut header.
        mAdapter.setEmptyView(mView.getReloadView());
        mView.updateAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);

        // Tapping an item reports it as read and opens the comment screen with its id, ticket and
        // link.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ThemeActivityResponseBean.ListBean bean = (ThemeActivityResponseBean.ListBean) adapter.getItem(position);

            readActivityNews(bean.getTicket());

            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", bean.getActivityId());
            intent.putExtra("news_comment_ticket", bean.getTicket());
            intent.putExtra("news_comment_url", bean.getLinkUrl());
            mView.getContext().startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ThemeActivityResponseBean.ListBean bean = (ThemeActivityResponseBean.ListBean) adapter.getItem(position);

            // Both clear buttons open the same feedback dialog for the tapped item.
            switch (view.getId()) {
                case R.id.home_common_clear_left:
                case R.id.home_common_clear_right:
                    feedBackItem(bean.getContent(), bean.getLinkUrl(), bean.getName());
                    break;

            }
        });

    }

    @CheckLogin
    private void feedBackItem(String content, String linkUrl, String name) {
        // The option picked in the dialog is passed as desc to editFeedback, together with the
        // item's content, link and name.
        String[] feedData = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};

        FeedDialog dialog = new FeedDialog.Builder(mView.getContext()).setTitle("资讯反馈").setFeedData(feedData).setOnBottomClick(desc -> {
            editFeedback(content, linkUrl, desc, name);
        }).create();

        dialog.show();

    }

    private void getMoreData() {
        mRequestBean.setCreateTime(createTime);
        // mLoadingMore is true only for a non-empty cursor, so a first-page request in flight
        // never defers a later getData.
        mLoadingMore = !TextUtils.isEmpty(createTime);

        mDataSource.themeActivity(this, mRequestBean);
    }

    /**
     * Called first by both theme-activity callbacks. It clears mLoadingMore. If a refresh was
     * deferred, it sends that refresh (getData already emptied the cursor) and returns true, so
     * the caller ignores the current response.
     */
    private boolean startPendingRefresh() {
        mLoadingMore = false;
        if (!mRefreshPending) {
            return false;
        }
        mRefreshPending = false;
        getMoreData();
        return true;
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CLASSIFY_THEME)
    void onClassifyThemeSuccess(ClassifyThemeResponseBean bean) {
        // Adds a header to the adapter each time the classify themes load.
        mAdapter.addHeaderView(mView.getHeaderView(bean.getList()));
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_THEME_ACTIVITY)
    void onThemeActivitySuccess(ThemeActivityResponseBean bean) {
        if (startPendingRefresh()) {
            return;
        }
        // An empty cursor means this response answers a first-page request.
        if (TextUtils.isEmpty(createTime)) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
            mView.updateHeader(bean.getList() != null && bean.getList().size() != 0);
        } else {
            mAdapter.addData(bean.getList());
        }

        // A page of 20 or more rows keeps load-more on; fewer rows, or a null list, end it. For
        // example, a first page of 20 rows followed by a page of 7 appends the 7 rows and then
        // stops loading.
        if (bean.getList() != null && bean.getList().size() >= 20) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }

        // This cursor is sent by the next getMoreData call.
        createTime = bean.getMinCreateTime();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean){
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsSuccess(ReadActivityNewsResponseBean bean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed(){
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CLASSIFY_THEME)
    void onClassifyThemeFailed() {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_THEME_ACTIVITY)
    void onThemeActivityFailed() {
        if (startPendingRefresh()) {
            return;
        }
        // A first-page failure ends the refresh as failed. A next-page failure shows the load-more
        // error and turns load-more back on.
        if (TextUtils.isEmpty(createTime)) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

}

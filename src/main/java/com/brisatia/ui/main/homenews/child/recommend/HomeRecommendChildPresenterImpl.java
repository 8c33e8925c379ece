/*
 * Drives the recommended-news list: it owns the item list, the adapter and the paging state, and
 * passes itself to each data-source request. Loading more fetches older items with
 * recommendHistory, using the page number and the end time of the previous page. A refresh runs
 * newsRecommend, which puts new items and a refresh marker at the front, then topActivity, which
 * puts fresh pinned items first before the list goes to the adapter. Clicks mark items read and
 * open them, or open a feedback dialog.
 */
package com.brisatia.ui.main.homenews.child.recommend;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.NewsRecommendRequestBean;
import com.brisatia.common.bean.request.ReadRecommendNewsRequestBean;
import com.brisatia.common.bean.request.RecommendHistoryRequestBean;
import com.brisatia.common.bean.request.TopActivityRequestBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.NewsRecommendResponseBean;
import com.brisatia.common.bean.response.ReadRecommendNewsResponseBean;
import com.brisatia.common.bean.response.RecommendBean;
import com.brisatia.common.bean.response.RecommendHistoryResponseBean;
import com.brisatia.common.bean.response.TopActivityResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.main.homenews.child.HomeChildContract;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeRecommendChildPresenterImpl extends BasePresenterImpl implements HomeChildContract.HomeRecommendChildPresenter {
    private HomeChildContract.HomeRecommendChildView mView;
    /**
     * List behind the adapter: history pages append to the end, refreshes insert at the front, and
     * top items are put first.
     */
    private List<RecommendBean> mRecommendBeans = new ArrayList<>();
    private HomeRecommendAdapter mAdapter;
    /**
     * End time of the last history page, sent with the next page request; null until the first
     * page arrives.
     */
    private String timeInterval;
    /**
     * Count of new items from the last refresh, passed to updateRefresh after the top-activity
     * step.
     */
    private int newsRecommendNum = 0;
    /**
     * Last requested history page; it is incremented before each request, so the first request
     * asks for page 1.
     */
    private int currentPage = 0;

    public HomeRecommendChildPresenterImpl(DataSource dataSource, HomeChildContract.HomeRecommendChildView view) {
        super(dataSource);
        this.mView = view;
        view.setPresenter(this);
    }

    private void initAdapter() {
        // Built with no list and loading enabled; the load-more listener fetches the next history
        // page.
        mAdapter = new HomeRecommendAdapter(mView.getContext(), null,true);
        mAdapter.setOnLoadMoreListener(isReload -> {
            recommendHistory();
        });
        mAdapter.setLoadEndView(R.layout.layout_footview_end);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setNewData(mRecommendBeans);
        // Works with the adapter's position-based ids.
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);
        mAdapter.setOnMultiItemClickListener((holder, recommendBean, position, viewType) -> {
            switch (viewType) {
                case HomeRecommendAdapter.HOME_REFRESH_VIEW_TYPE:
                    mView.refreshLayout();
                    break;
                case HomeRecommendAdapter.HOME_COMMON_VIEW_TYPE:
                    // Marks the item read locally so the redraw dims its title, then reports the
                    // read by ticket and opens the item's URL with its title.
                    recommendBean.setIsRead("1");
                    mAdapter.notifyDataSetChanged();
                    readRecommendNews(recommendBean.getTicket());
                    Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                    intent.putExtra("url", recommendBean.getQmpUrl());
                    intent.putExtra("title", recommendBean.getTitle());
                    mView.getContext().startActivity(intent);
                    break;
            }
        });
        // Both clear buttons open the same feedback dialog; a row shows only one of them, chosen
        // by the title's line count.
        mAdapter.setOnItemChildClickListener(R.id.home_common_clear_left, (holder, recommendBean, position) -> {
            feedBackItem(recommendBean.getTitle(), recommendBean.getQmpUrl());
        });
        mAdapter.setOnItemChildClickListener(R.id.home_common_clear_right, (holder, recommendBean, position) -> {
            feedBackItem(recommendBean.getTitle(), recommendBean.getQmpUrl());
        });
    }

    private void getMoreInformation(boolean isNews) {
        String[] feedStrings = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
    }

    @CheckLogin
    void feedBackItem(String title, String qmpUrl) {
        String[] c2 = new String[] {"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        new FeedDialog.Builder(mView.getContext())
                .setTitle("资讯反馈")
                .setFeedData(c2)
                .setOnBottomClick(msg -> {
                    // The chosen option text becomes the feedback description, sent with the
                    // item's title and URL.
                    editFeedback(title, qmpUrl, msg);
                })
                .create().show();
    }

    @Override
    public void recommendHistory() {
        currentPage ++;
        RecommendHistoryRequestBean requestBean = new RecommendHistoryRequestBean();
        requestBean.setNum(10);
        requestBean.setPage(currentPage);
        requestBean.setTimeInterval(timeInterval);
        // The adapter is created on the first request, so the response handlers that use it find
        // it in place.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.recommendHistory(this, requestBean);
    }

    @Override
    public void newsRecommend() {
        NewsRecommendRequestBean requestBean = new NewsRecommendRequestBean();
        requestBean.setNum(10);
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.newsRecommend(this, requestBean);
    }

    @Override
    public void readRecommendNews(String ticket) {
        ReadRecommendNewsRequestBean requestBean = new ReadRecommendNewsRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.readRecommendNews(this, requestBean);
    }

    @Override
    public void getFirstData() {
        newsRecommend();
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean requestBean = new BannerIosRequestBean();
        requestBean.setBannerUse("13");
        mDataSource.bannerIos(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosSuccess(BannerIosResponseBean bean) {
        mView.showBanner(bean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosFailed() {
    }

    private void topActivity() {
        TopActivityRequestBean bean = new TopActivityRequestBean();
        mDataSource.topActivity(this, bean);
    }

    public void editFeedback(String c1, String c2, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(c1);
        bean.setC2(c2);
        bean.setDesc(desc);
        bean.setProduct("");
        // c1 carries the item title and c2 its URL, as passed by feedBackItem; the progress shown
        // here is hidden by either result handler.
        bean.setType("推荐");
        mDataSource.editFeedBack(this, bean);
        //打开progress
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        //隐藏progress
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        //隐藏progress
        AppEventBus.hideProgress();
    }

    //历史推荐
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_HISTORY)
    void onRecommendHistorySuccess(RecommendHistoryResponseBean bean) {
        timeInterval = bean.getEndTime();
        // An empty list means this is the first page, so a refresh is also started to fetch newer
        // items above it.
        if (mRecommendBeans.size() == 0) {
            mView.refreshLayout();
        }
        mRecommendBeans.addAll(bean.getList());
        mAdapter.setLoadMoreData(bean.getList());
        mAdapter.notifyDataSetChanged();
        // A page shorter than the requested 10 means no more history; 7 items, for example, shows
        // the end footer through loadNoData.
        if (bean.getList().size() < 10) {
            mAdapter.loadNoData();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_HISTORY)
    void onRecommendHistoryFailed() {
        // The page steps back so that a retry asks for the same page again.
        currentPage--;
        mAdapter.loadFailed();
    }

    //新内容推荐
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_NEWS_RECOMMEND)
    void newsRecommendSuccess(NewsRecommendResponseBean bean) {
        // An empty or null result adds nothing and sets the count to 0, but the refresh still
        // continues to the top-activity step.
        if (bean == null || bean.getList().size() == 0) {
            newsRecommendNum = 0;
        } else {
            // Only the first refresh marker found is removed, so the list keeps a single marker.
            for (int i = 0; i < mRecommendBeans.size(); i++) {
                if (!TextUtils.isEmpty(mRecommendBeans.get(i).getRefreshString())) {
                    mRecommendBeans.remove(i);
                    break;
                }
            }
            RecommendBean recommendBean = new RecommendBean("刚刚看到这里 点击刷新");
            // The marker goes in first and the new items are then inserted ahead of it; old [A, B]
            // and new [X, Y] become [X, Y, marker, A, B] with count 2.
            mRecommendBeans.add(0, recommendBean);
            mRecommendBeans.addAll(0, bean.getList());
            newsRecommendNum = bean.getList().size();
        }
        // Success and failure both continue to the top-activity step, whose handlers finish the
        // refresh.
        topActivity();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_NEWS_RECOMMEND)
    void newsRecommendFailed() {
        newsRecommendNum = 0;
        topActivity();
    }

    //置顶活动
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TOP_ACTIVITY)
    void onTopActivitySuccess(TopActivityResponseBean bean) {
        // Old pinned items are dropped wherever they sit, and the new ones are flagged and put
        // first; [X, marker, T, A] with new top T2 becomes [T2, X, marker, A].
        for (Iterator<RecommendBean> iterator = mRecommendBeans.iterator(); iterator.hasNext();) {
            RecommendBean recommendBean = iterator.next();
            if (recommendBean.isTop()) {
                iterator.remove();
            }
        }
        for (int i = 0; i < bean.getList().size(); i++) {
            bean.getList().get(i).setTop(true);
        }
        mRecommendBeans.addAll(0, bean.getList());
        // The refresh is reported as successful with the count from the news step.
        mView.updateRefresh(true, newsRecommendNum);
        mAdapter.setNewData(mRecommendBeans);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TOP_ACTIVITY)
    void onTopActivityFailed() {
        // On failure the refresh is reported as failed with count 0, and the existing top items
        // are moved back to the front, above the news this refresh put before them.
        mView.updateRefresh(false, 0);
        List<RecommendBean> recommendBeans = new ArrayList<>();
        for (Iterator<RecommendBean> iterator = mRecommendBeans.iterator(); iterator.hasNext();) {
            RecommendBean recommendBean = iterator.next();
            if (recommendBean.isTop()) {
                iterator.remove();
                recommendBeans.add(recommendBean);
            }
        }
        mRecommendBeans.addAll(0, recommendBeans);
        mAdapter.setNewData(mRecommendBeans);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_READ_RECOMMEND_NEWS)
    void readRecommendNewsSuccess(ReadRecommendNewsResponseBean bean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_READ_RECOMMEND_NEWS)
    void readRecommendNewsFailed() {

    }
}

/*
 * Loads product-activity news in pages of ten, moving through time with two cursors. A refresh
 * asks for items newer than maxCreateTime and puts them at the top. Load-more asks for items older
 * than minCreateTime and appends them. The data source reports results to the annotated success
 * and failure methods, and those methods read the loading type from the shared mRequestBean to
 * choose a branch. The adapter is built on the first load. Tapping an item opens the comment
 * screen, the product header opens its detail, and the feedback buttons open a dialog whose choice
 * is sent as feedback while a progress indicator shows.
 */
package com.brisatia.ui.main.homenews.child.project_news;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ProductActivityRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ProductActivityResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.news_comment.NewsCommentActivity;

public class ProjectNewsPresenterImpl extends BasePresenterImpl implements ProjectNewsContract.Presenter {
    private ProjectNewsContract.View mView;
    private ProjectNewsAdapter mAdapter;
    /**
     * getFirstData replaces this and getMoreData edits it in place; both callbacks read its
     * loading type, so a load must start before they run.
     */
    private ProductActivityRequestBean mRequestBean;

    private static final String CHANNEL_INFORMATION_REFRESH = "refresh";
    private static final String CHANNEL_INFORMATION_NEXT = "next";

    public ProjectNewsPresenterImpl(DataSource dataSource, ProjectNewsContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }

    /**
     * The creation times used as cursors: maxCreateTime for the newest item loaded, minCreateTime
     * for the oldest.
     */
    private String maxCreateTime;
    private String minCreateTime;

    @Override
    public void getFirstData() {
        // Each pull builds a new request for the news newer than maxCreateTime, which is null until
        // the first success.
        mRequestBean = new ProductActivityRequestBean();
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setTimeInterval(maxCreateTime);
        // Ten per page matches the size check in productActivitySuccess, which decides whether
        // more pages remain.
        mRequestBean.setNum(10);
        // The adapter is built once; later refreshes reuse it and prepend to its data.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.productActivity(this, mRequestBean);

    }

    private void initAdapter() {
        mAdapter = new ProjectNewsAdapter();
        // getMoreData reuses mRequestBean, which getFirstData has already created by the time the
        // list can scroll.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductActivityResponseBean.ListBean item = (ProductActivityResponseBean.ListBean) adapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            // Opens the comment screen with the item's id, ticket and link URL under fixed extra
            // keys.
            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", item.getActivityId());
            intent.putExtra("news_comment_ticket", item.getTicket());
            intent.putExtra("news_comment_url", item.getLinkUrl());
            mView.getContext().startActivity(intent);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductActivityResponseBean.ListBean item = (ProductActivityResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.kcb_top:
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), item.getDetail());
                    break;
                case R.id.home_common_clear_left:
                case R.id.home_common_clear_right:
                    // Both feedback buttons lead to the same flow; the item's name is passed on as
                    // the feedback type.
                    feedBackItem(item.getContent(), item.getLinkUrl(), item.getName());
                    break;
            }
        });
    }

    private void getMoreData() {
        // Only the type and the cursor change; the page size of ten carries over from the refresh
        // request.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.productActivity(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PRODUCT_ACTIVITY)
    void productActivitySuccess(ProductActivityResponseBean bean) {
        switch (mRequestBean.getLoadingType()) {
            case CHANNEL_INFORMATION_NEXT:
                mAdapter.addData(bean.getList());
                minCreateTime = bean.getMinCreateTime();
                // For example, 7 items is fewer than 10, so loadMoreEnd stops further paging;
                // exactly 10 calls loadMoreComplete and allows another page.
                if (bean.getList().size() < 10) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
            case CHANNEL_INFORMATION_REFRESH:
                // Newer items go in at index 0. The cursor moves only on a non-empty page, so an
                // empty refresh keeps the previous maxCreateTime.
                mAdapter.addData(0, bean.getList());
                if (bean.getList().size() != 0) {
                    maxCreateTime = bean.getMaxCreateTime();
                }
                break;
            default:
                mAdapter.addData(bean.getList());
                break;
        }
        mAdapter.notifyDataSetChanged();
        // The refresh branch never sets minCreateTime, so the first page fills it here; the first
        // load-more then starts from that page's oldest item.
        if (TextUtils.isEmpty(minCreateTime)) {
            minCreateTime = bean.getMinCreateTime();
        }

        if (TextUtils.isEmpty(maxCreateTime)) {
            maxCreateTime = bean.getMaxCreateTime();
        }
        mView.stopRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PRODUCT_ACTIVITY)
    void productActivityFailed() {
        // A failed refresh, the first load included, ends the pull refresh. A failed next page
        // re-enables load-more for retry.
        if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            // loadMoreFail shows the failed state, and re-enabling load-more lets the user retry
            // the same cursor.
            mAdapter.setEnableLoadMore(true);
        }
    }

    @CheckLogin
    void feedBackItem(String content, String linkUrl, String type) {
        // There are four fixed reasons; the one the user picks is passed as desc to editFeedback.
        String[] strings = new String[]{"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        FeedDialog dialog = new FeedDialog.Builder(mView.getContext()).setTitle("资讯反馈").setFeedData(strings)
                .setOnBottomClick(system -> editFeedback(content, linkUrl, system, type))
                .create();
        dialog.show();
    }

    public void editFeedback(String content, String linkUrl, String desc, String type) {
        // The content goes into c1 and the link into c2, and product is sent as an empty string.
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(content);
        editFeedBackRequestBean.setC2(linkUrl);
        editFeedBackRequestBean.setDesc(desc);
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType(type);
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
        // Both the success and the failure handler hide this progress, so it is cleared either
        // way.
        AppEventBus.showProgress();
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

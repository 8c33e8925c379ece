/*
 * Loads the recommendation list page by page and feeds the adapter. getFirstData builds a fresh
 * request with a page size of 20, creates the adapter on first use and resets the page counter.
 * getMoreData advances the page and sends the request, and it also serves as the adapter's
 * load-more callback. The success and failure callbacks are matched to the product-list event by
 * annotation and use page == 1 to tell a refresh from a load-more. updateUnReader sends an
 * unread-count update for this screen's notification type.
 */
package com.brisatia.ui.project_recommend;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.RecommendProductListRequestBean;
import com.brisatia.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.common.bean.response.RecommendProductListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class ProjectRecommendPresenterImpl extends BasePresenterImpl implements ProjectRecommendContract.Presenter {

    private ProjectRecommendContract.View mView;
    private ProjecrRecommendAdapter mAdapter;

    /**
     * Replaced on every refresh, so getMoreData depends on getFirstData having run at least once.
     */
    private RecommendProductListRequestBean mRequestBean;

    /**
     * Number of the last requested page; it is 0 only between a reset and the next increment, so
     * requests start at 1.
     */
    private int page;

    public ProjectRecommendPresenterImpl(DataSource dataSource, ProjectRecommendContract.View view) {
        super(dataSource);
        this.mView = view;
        view.setPresenter(this);

    }

    @Override
    public void getFirstData() {
        mRequestBean = new RecommendProductListRequestBean();
        // The page size of 20 matches the size < 20 check that ends loading in the success
        // callback.
        mRequestBean.setNum(20);
        if (mAdapter == null) {
            initAdapter();
        }

        // Resetting to 0 makes the following getMoreData request page 1.
        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ProjecrRecommendAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Each load-more event calls getMoreData, which requests the next page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: the request carries the new page number, so a call with page 2 sends page
        // 3.
        mRequestBean.setPage(++ page);
        mDataSource.recommendProductList(this, mRequestBean);
    }

    @Override
    public void updateUnReader() {
        UpdateAllUnreadCountRequestBean updateAllUnreadCountRequestBean = new UpdateAllUnreadCountRequestBean();
        updateAllUnreadCountRequestBean.setType("项目推荐通知");
        mDataSource.updateAllUnreadCount(this, updateAllUnreadCountRequestBean);
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT_LIST)
    void onRecommendProductListSuccess(RecommendProductListResponseBean recommendProductListResponseBean) {
        // Page 1 replaces the whole list and ends the pull-to-refresh; later pages are appended.
        if(page == 1){
            mAdapter.setNewData(recommendProductListResponseBean.getList());
            mView.stopRefresh(true);
        }else {
            mAdapter.addData(recommendProductListResponseBean.getList());
        }

        // A short page means no more data: 20 results call loadMoreComplete so loading can
        // continue, while 13 results call loadMoreEnd and stop further loads.
        if(recommendProductListResponseBean.getList().size() < 20){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }

    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_RECOMMEND_PRODUCT_LIST)
    void onRecommendProductListFailed() {
        // A failed first page only ends the refresh as failed; page stays 1, and the next refresh
        // resets it anyway.
        if(page == 1){
            mView.stopRefresh(false);
        }else {
            // Rolling back lets a retry request the same page: if page 3 fails, page drops to 2
            // and the next getMoreData sends 3 again.
            page --;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}

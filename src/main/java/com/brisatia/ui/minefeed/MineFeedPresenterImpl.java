/*
 * Loads the user's feedback list page by page into a MineFeedAdapter and handles its empty, end
 * and failed states. getFirstData resets paging and sends the first request, and the adapter's
 * load-more callback calls getMoreData for later pages. Replies land in the annotated success and
 * failure handlers, which use indexPage to tell the first page from later ones. The adapter is
 * built once in the constructor, so the view must already supply a context when the presenter is
 * created.
 */
package com.brisatia.ui.minefeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.MyFeedBackListRequestBean;
import com.brisatia.common.bean.response.MyFeedBackListResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class MineFeedPresenterImpl extends BasePresenterImpl implements MineFeedContract.Presenter {

    private MineFeedContract.View mView;
    private MineFeedAdapter mineFeedAdapter;
    /**
     * Number of the last requested page; it is 0 before the first request, so the first
     * getMoreData asks for page 1.
     */
    private int indexPage;
    private MyFeedBackListRequestBean mRequestBean;

    public MineFeedPresenterImpl(DataSource dataSource, MineFeedContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
        initAdapter();
    }
    private void initAdapter() {
        // The adapter starts with no data; rows arrive through setNewData once the first page
        // replies.
        mineFeedAdapter = new MineFeedAdapter(mView.getContext(), null, true);
        mineFeedAdapter.setLoadingView(R.layout.layout_footview_loading);
        mineFeedAdapter.setLoadEndView(R.layout.layout_footview_end);
        mineFeedAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mineFeedAdapter.setOnLoadMoreListener(isReload -> getMoreData());
        mView.updateAdapter(mineFeedAdapter);
    }

    @Override
    public void getFirstData() {
        // Each reload gets a fresh request bean sized at 20 rows; the same count is the
        // end-of-list threshold in the success handler.
        mRequestBean=new MyFeedBackListRequestBean();
        mRequestBean.setPageNum(20);
        indexPage=0;
        mView.showRefresh();
        getMoreData();
    }
    private void getMoreData(){
        mRequestBean.setPage(++indexPage);
        mDataSource.myFeedBackList(this,mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_FEED_BACK_LIST)
    void getFeedBackListSuccess(MyFeedBackListResponseBean data){
        mView.hideRefresh();
        // Page 1 replaces the adapter contents, so a refresh never appends to stale rows.
        if (indexPage==1){
            mineFeedAdapter.reset();
            mineFeedAdapter.setNewData(data.getList());
        }else{
            mineFeedAdapter.setLoadMoreData(data.getList());
        }
        // With no rows at all the no-value layout is shown; it is inflated against the
        // RecyclerView's parent for its layout params without being attached there.
        if (mineFeedAdapter.getDataCount() == 0) {
            View reloadView = LayoutInflater.from(mView.getContext())
                    .inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
            mineFeedAdapter.setReloadView(reloadView);
        }
        // Fewer than 20 rows marks the last page; e.g. replies of 20 and then 5 rows end paging
        // after page 2.
        if (data.getList().size() < 20) {
            mineFeedAdapter.loadEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_FEED_BACK_LIST)
    void getFeedBackListFailed(){
        mView.hideRefresh();
        // When rows are already shown, a failure shows the failed footer instead of the empty
        // view, and the page steps back so that a retry asks for the same page again.
        if (mineFeedAdapter.getDataCount() == 0) {
            View reloadView = LayoutInflater.from(mView.getContext())
                    .inflate(R.layout.layout_no_value, (ViewGroup) mView.getRecyclerView().getParent(), false);
            mineFeedAdapter.setReloadView(reloadView);
        } else {
            indexPage--;
            mineFeedAdapter.loadFailed();
        }
    }
}

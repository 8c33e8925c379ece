/*
 * Loads a paged list of foreign products into a list adapter, and passes filter-tag data to the
 * view. getFirstProduct builds a fresh request and starts page 1. For each later page, the
 * adapter's load-more callback calls getMoreProduct. The response handlers, bound to event types
 * by the OnApiSuccess and OnApiFailed annotations, either replace or append rows. The page
 * counter, request bean and loading flags are shared by these methods, so getFirstProduct must run
 * before any load-more. Tag requests go out separately, and their results go straight to the view.
 */
package com.brisatia.ui.foreign_library;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ForeignProductListRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.response.ForeignProductListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.project.ProjectDetailActivity;

import java.util.List;

public class ForeignLibraryPresenterImpl extends BasePresenterImpl implements ForeignLibraryContract.Presenter {
    private ForeignLibraryContract.View mView;
    private ForeignProductListRequestBean mRequestBean;
    private ForeignLibraryAdapter mAdapter;
    /**
     * Last page number requested for the current filter; 0 means none yet. getMoreProduct
     * pre-increments it, so the first request asks for page 1.
     */
    private int page = 0;
    // One list request is in flight at a time; a filter change made meanwhile waits for it.
    private boolean mLoading;
    /**
     * Set when getFirstProduct runs while a request is out. The response handler then discards
     * that response and requests page 1 of the new filter instead.
     */
    private boolean mReloadPending;

    public ForeignLibraryPresenterImpl(DataSource dataSource, ForeignLibraryContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstProduct(String lunci, String tag, String province) {
        page = 0;
        // The adapter is created once and reused across filter changes; only the request bean is
        // rebuilt.
        if (mAdapter == null) initAdapter();
        mRequestBean = new ForeignProductListRequestBean();
        mRequestBean.setLunci(lunci);
        // Page size of 20; the success handler compares the returned row count with this same
        // number to decide whether more pages exist.
        mRequestBean.setNum(20);
        mRequestBean.setTag(tag);
        mRequestBean.setProvince(province);

        if (mLoading) {
            mReloadPending = true;
            return;
        }
        getMoreProduct();
    }

    private void initAdapter() {
        mAdapter = new ForeignLibraryAdapter();
        // Load-more reuses whatever request bean getFirstProduct built last, changing only its
        // page.
        mAdapter.setOnLoadMoreListener(this::getMoreProduct, mView.getRecyclerView());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ForeignProductListResponseBean.ListBean listBean = (ForeignProductListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                intent.putExtra("detail", listBean.getDetail());
                mView.getContext().startActivity(intent);
            }
        });
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreProduct() {
        // Requires mRequestBean from getFirstProduct. Example: after page 2 has loaded, page
        // becomes 3 and is sent with the same filter values.
        mRequestBean.setPage(++page);
        mLoading = true;
        mDataSource.foreignProductList(this, mRequestBean);
    }

    @Override
    public void showUserHangye() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        requestBean.setFilterType("1");
        mDataSource.getOneLevelTag(this, requestBean);
    }

    @Override
    public void showFocusLingyu2() {
        ShowUserHangyeRequestBean requestBean = new ShowUserHangyeRequestBean();
        mDataSource.getTwoLevelTag(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Success(String twoLevelTag) {
        mView.updateFocusLingyuView(twoLevelTag);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_TWO_LEVEL_TAG)
    void onShowFocusLingyu2Failed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FOREIGN_PRODUCT_LIST)
    void onForeignSuccess(ForeignProductListResponseBean responseBean) {
        // Cleared first because getMoreProduct, called just below, sets it again.
        mLoading = false;
        // The response was for a filter that has since changed. page is already 0, so
        // getMoreProduct requests page 1 of the new filter.
        if (mReloadPending) {
            mReloadPending = false;
            getMoreProduct();
            return;
        }
        // Page 1 replaces the rows (new filter or refresh) and ends the refresh indicator; later
        // pages append.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }

        // Example: 20 rows means more may follow, so load-more stays armed; 7 rows, or an empty
        // first page that leaves the empty view showing, ends paging.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FOREIGN_PRODUCT_LIST)
    void onForeignFailed() {
        mLoading = false;
        if (mReloadPending) {
            mReloadPending = false;
            getMoreProduct();
            return;
        }
        // A failed first page only stops the refresh; page stays 1.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolls back so the retry asks for the same page: if page 3 fails, page drops to 2,
            // and the next load-more requests 3 again.
            page--;
            mAdapter.loadMoreFail();
            // Re-enables load-more so the user can trigger that retry.
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> beanList) {
        mView.updateFilterView(beanList);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {

    }
}

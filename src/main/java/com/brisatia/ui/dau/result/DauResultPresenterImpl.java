/*
 * Runs paged app searches and feeds the results to the view. A search resets or creates the
 * adapter, builds a request for 20 items and loads page 1; the adapter's load-more callback
 * fetches the next pages with the same request. Success and failure arrive through annotated
 * callbacks, which fill the list or empty view, mark the end when a page comes back short, and
 * undo the page counter after a failed load-more.
 */
package com.brisatia.ui.dau.result;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchAppRequestBean;
import com.brisatia.common.bean.response.SearchAppResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.dau.chart.DauChartActivity;

public class DauResultPresenterImpl extends BasePresenterImpl implements DauResultContract.Presenter {
    private DauResultContract.View mView;
    private DauResultAdapter mAdapter;
    private SearchAppRequestBean mRequestBean;
    /**
     * Number of the last requested page; getMoreList increments it before each request, so it is 1
     * during the first load.
     */
    private int page;

    public DauResultPresenterImpl(DataSource dataSource, DauResultContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void searchApp(String text) {
        // The adapter and its header are made only once; later searches reset the same adapter
        // rather than add a second header.
        if (null == mAdapter) {
            initAdapter();
            mAdapter.addHeaderView(mView.getHeaderView());
        } else {
            mAdapter.reset();
        }

        mRequestBean = new SearchAppRequestBean();
        mRequestBean.setKeywords(text);
        // Items per page; the success callback treats fewer than 20 returned as the last page.
        mRequestBean.setNum("20");
        page = 0;

        getMoreList();
    }

    private void initAdapter() {
        mAdapter = new DauResultAdapter(mView.getContext(), null, true);
        mAdapter.setLoadingView(R.layout.layout_footview_loading);
        mAdapter.setLoadFailedView(R.layout.layout_footview_failed);
        mAdapter.setLoadEndView(R.layout.layout_footview_end);

        mAdapter.setOnItemClickListener((holder, item, position) -> {
            Intent intent = new Intent(mView.getContext(), DauChartActivity.class);
            intent.putExtra("dau_chart_app_id", item.getAppId());
            intent.putExtra("dau_chart_app_name", item.getAppName());
            mView.getContext().startActivity(intent);
        });

        // The library's page argument is ignored; the presenter's own counter decides which page
        // is fetched.
        mAdapter.setOnLoadMoreListener(pages -> getMoreList());

        mView.updateAdapter(mAdapter);
    }

    private void getMoreList() {
        // Pre-increment, so a fresh search sends page "1", then "2", and so on.
        mRequestBean.setPage(String.valueOf(++page));
        mDataSource.searchApp(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_APP)
    void onSearchAppSuccess(SearchAppResponseBean bean) {
        // On the first page the list replaces the adapter's data and the header shows the total;
        // an empty first page shows the no-result view.
        if (1 == page) {
            if (null != bean.getList() && bean.getList().size() > 0) {
                mAdapter.setNewData(bean.getList());
                mView.updateHeaderView(bean.getCount());
                mView.showRecyclerView();
            } else {
                mView.showNoValueView();
            }
        } else {
            mAdapter.setLoadMoreData(bean.getList());
        }
        // A short or missing page stops further loads. Example: 45 results load as 20, 20 and 5,
        // and the third page ends paging.
        if (null == bean.getList() || bean.getList().size() < 20) {
            mAdapter.loadEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_APP)
    void onSearchAppFailed() {
        // A failed first page switches to the empty view; a failed later page keeps the list.
        if (page == 1) {
            mView.showNoValueView();
        } else {
            page--;
            mAdapter.loadFailed();
        }
    }
}

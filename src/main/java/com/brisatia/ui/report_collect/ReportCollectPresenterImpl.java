/*
 * Loads the user's collected documents page by page into the view's list. getFirstData builds a
 * fresh request with the keyword and a page size of 20, creates the adapter on first use, and
 * requests page 1. The adapter's load-more then calls getMoreData for each later page. Results
 * come back through the annotated success and failure callbacks, which use the page counter to
 * tell a refresh from a load-more. Tapping a row opens PdfActivity for that document.
 */
package com.brisatia.ui.report_collect;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.MyCollectDocumentRequestBean;
import com.brisatia.common.bean.response.MyCollectDocumentResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.pdf.PdfActivity;

public class ReportCollectPresenterImpl extends BasePresenterImpl implements ReportCollectContract.Presenter {

    private ReportCollectContract.View mView;
    private MyCollectDocumentRequestBean mRequestBean;
    private ReportCollectAdapter mAdapter;
    /**
     * Number of the last requested page. It is 0 before a request, so the first getMoreData asks
     * for page 1.
     */
    private int page;

    public ReportCollectPresenterImpl(DataSource dataSource, ReportCollectContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String keyword) {
        mRequestBean = new MyCollectDocumentRequestBean();
        page = 0;
        // The adapter and its listeners are created once and kept across refreshes; later
        // refreshes only replace its data.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean.setKeywords(keyword);
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportCollectAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // getMoreData reuses mRequestBean, so getFirstData must run before the adapter can ask for
        // more.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCollectDocumentResponseBean.ListBean bean = (MyCollectDocumentResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", bean.getUrl());
            intent.putExtra("pdf_id", bean.getFileid());
            intent.putExtra("pdf_type", bean.getFiletype());
            intent.putExtra("pdf_title", bean.getTitle());
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: page becomes 1 on the first call, 2 on the next, and so on.
        mRequestBean.setPage(++page);
        mDataSource.myCollectDocument(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_COLLECT_DOCUMENT)
    void onCollectDocumentSuccess(MyCollectDocumentResponseBean responseBean) {
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(responseBean.getList());
        } else {
            mAdapter.addData(responseBean.getList());
        }
        // A page shorter than the requested 20 counts as the last one: 13 items ends loading,
        // while exactly 20 lets the adapter ask for the next page.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_COLLECT_DOCUMENT)
    void onCollectDocumentFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Steps page back so the next load-more asks for the same page again: after a failed
            // page 3, page returns to 2 and the retry requests 3.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}

/*
 * Loads the user's uploaded documents twenty per page and feeds them to the list. getFirstData
 * resets paging, builds the adapter once and requests page 1, and the adapter's load-more callback
 * calls getMoreData for each later page. Results come back to the methods tagged for the
 * API_MY_UPLOAD_DOCUMENT event, which replace or append rows and tell the adapter whether more
 * pages remain. page is shared by request and result handling and holds the number of the page
 * last requested.
 */
package com.brisatia.ui.mine_report.child.upload;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.MyUploadDocumentRequestBean;
import com.brisatia.common.bean.response.MyUploadDocumentResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.pdf.PdfActivity;

public class ReportUploadPresenterImpl extends BasePresenterImpl implements ReportUploadContract.Presenter {

    private ReportUploadContract.View mView;
    private MyUploadDocumentRequestBean mRequestBean;
    private ReportUploadAdapter mAdapter;
    /**
     * One-based number of the latest requested page; it is 0 only between a reset and the first
     * request.
     */
    private int page;

    public ReportUploadPresenterImpl(@NonNull DataSource dataSource,ReportUploadContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }


    @Override
    public void getFirstData(String keyword) {
        // A fresh request bean drops the settings of the previous round before the new keyword is
        // set.
        mRequestBean = new MyUploadDocumentRequestBean();
        page = 0;
        // The adapter is created on the first refresh only. Later refreshes reuse it and replace
        // its rows on success.
        if (mAdapter == null) {
            initAdapter();
        }
        mRequestBean.setKeywords(keyword);
        // This is the page size. onUploadDocumentSuccess compares against the same 20, so the two
        // must change together.
        mRequestBean.setNum(20);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportUploadAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value,mView.getRecyclerView());
        // Load-more becomes active only after the first getFirstData, which also guarantees
        // mRequestBean exists when getMoreData runs.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        // Tapping a row opens PdfActivity with that document's url, file id, type and title as
        // extras.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyUploadDocumentResponseBean.ListBean item = (MyUploadDocumentResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", item.getUrl());
            intent.putExtra("pdf_id", item.getFileid());
            intent.putExtra("pdf_type", item.getFiletype());
            intent.putExtra("pdf_title", item.getTitle());
            mView.getContext().startActivity(intent);
        });
        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getMoreData() {
        // Pre-increment: after getFirstData sets page to 0, the first call requests page 1 and the
        // next scroll requests page 2.
        mRequestBean.setPage(++page);
        // Passes this presenter as the receiver of the result, which reaches the annotated methods
        // below.
        mDataSource.myUploadDocument(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_UPLOAD_DOCUMENT)
    void onUploadDocumentSuccess(MyUploadDocumentResponseBean bean) {
        // Page 1 comes from a refresh, so the refresh header is closed and the rows are replaced
        // rather than appended.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }
        // A short page marks the end. With 20 per page, 7 items on page 3 stop further loading,
        // while exactly 20 leave load-more on for page 4.
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_UPLOAD_DOCUMENT)
    void onUploadDocumentFailed() {
        // A failed first page only closes the header as failed. page stays 1, and the next refresh
        // resets it anyway.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // roll back so the failed page is requested again on the next load
            page--;
            mAdapter.loadMoreFail();
            // Re-enabling load-more lets the user trigger the same page again.
            mAdapter.setEnableLoadMore(true);
        }
    }
}

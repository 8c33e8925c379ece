/*
 * Loads announcement pages for the fragment and feeds them into an adapter built on first use.
 * getFirstData resets paging and builds a request for 40 items. getMoreData, which the adapter's
 * load-more listener also calls, bumps the page and sends the request to one of two endpoints
 * depending on whether a ticket was set. Results arrive through annotated success and failure
 * methods, which use page to tell a fresh load from an appended one. The adapter is created on the
 * first getFirstData call, so those callbacks assume a load has already started.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowCompanyAnnouncementRequestBean;
import com.brisatia.common.bean.response.GetAnnouncementListResponseBean;
import com.brisatia.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.pdf.PdfActivity;

public class CompanyNoticePresenterImpl extends BasePresenterImpl implements CompanyNoticeContract.CompanyNoticeFragmentPresenter {

    private CompanyNoticeContract.CompanyNoticeFragmentView mView;
    private CompanyNoticeAdapter mAdapter;

    private ShowCompanyAnnouncementRequestBean mRequestBean;
    private String ticket, shangshididian;
    /**
     * Number of the last page requested. It is 0 before any request, so the first request sends 1.
     */
    private int page;

    private final int REQUEST_CODE = 10101;

    public CompanyNoticePresenterImpl(CompanyNoticeContract.CompanyNoticeFragmentView mView, DataSource data){
        super(data);
        this.mView = mView;

        mView.setPresenter(this);
    }

    @Override
    public void setDataSource(String ticket, String shangshididian) {
        this.ticket = ticket;
        this.shangshididian = shangshididian;
    }

    @Override
    public void getFirstData(String searchValue, String filterValue) {
        // The adapter, its header and its listeners are set up once and then reused across
        // refreshes.
        if (mAdapter == null) initAdapter();

        page = 0;
        // A fresh request bean per refresh means load-more calls keep the search text and filter
        // from the last refresh, not from later typing.
        mRequestBean = new ShowCompanyAnnouncementRequestBean();
        mRequestBean.setTicket(ticket);
        mRequestBean.setKeyword(searchValue);
        mRequestBean.setShangshiDidian(shangshididian);
        mRequestBean.setType(filterValue);
        // The page size 40 is also the threshold in both success handlers, so all three must
        // change together.
        mRequestBean.setNum(40);
        getMoreData();
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData sets page to 0 this sends page 1, and each load-more
        // sends the next page.
        mRequestBean.setPage(++page);
        // An empty or null ticket selects the general announcement list; otherwise the
        // company-specific list is requested.
        if(TextUtils.isEmpty(ticket)) {
            mDataSource.getAnnouncementList(this, mRequestBean);
        }else {
            mDataSource.showCompanyAnnouncement(this, mRequestBean);
        }
    }

    private void initAdapter() {
        mAdapter = new CompanyNoticeAdapter();
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setHeaderView(mView.getHeaderView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a row starts the PDF screen for a result with its url, title and file id, so
            // returning from it reaches startResult.
            ShowCompanyAnnouncementResponseBean.ListBean mBean = (ShowCompanyAnnouncementResponseBean.ListBean) adapter.getItem(position);

            // 启动
            Intent mIntent = new Intent(mView.getContext(), PdfActivity.class);
            mIntent.putExtra("pdf_url", mBean.getUrl());
            mIntent.putExtra("pdf_title", mBean.getTitle());
            mIntent.putExtra("pdf_id", mBean.getFileid());
            mView.startPdfView(mIntent, REQUEST_CODE);
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void startResult(int code) {
        // Only a return from the PDF screen redraws the rows. That re-runs the adapter's file
        // check and can switch a size label to downloaded.
        if (code == REQUEST_CODE) {
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOWCOMPANY_ANNOUNCEMENT)
    public void companyNoticeSuccess(ShowCompanyAnnouncementResponseBean bean) {
        // page 1 marks a fresh load: the refresh spinner stops and the list is replaced. Later
        // pages are appended.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(bean.getList());
        } else {
            mAdapter.addData(bean.getList());
        }

        // Fewer than 40 items means the last page. With responses of 40, 40 and 12 items, the
        // third ends load-more, while a full page leaves it open.
        if (bean.getList().size() < 40) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOWCOMPANY_ANNOUNCEMENT)
    public void companyNoticeFail() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Rolling page back makes the next load-more request the same page again instead of
            // skipping it. A failed first page only stops the spinner.
            page -= 1;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ANNOUNCEMENT_LIST)
    public void getAnnouncementSuccess(GetAnnouncementListResponseBean mAnnouncementResponseBean) {
        // Same paging rules as companyNoticeSuccess, applied to the general list response.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(mAnnouncementResponseBean.getList());
        } else {
            mAdapter.addData(mAnnouncementResponseBean.getList());
        }

        if (mAnnouncementResponseBean.getList().size() < 40) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ANNOUNCEMENT_LIST)
    public void getAnnouncementFail() {
        // Same rollback as companyNoticeFail, applied to the general list request.
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            page -= 1;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }
}

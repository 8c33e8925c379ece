/*
 * Loads one category of reports into a ReportAdapter page by page, and places a visit-count check
 * in front of opening any report. getFirstData must run first: it builds the request, creates the
 * adapter once and restarts paging, and after that load-more calls fetch the later pages. Results
 * arrive through the annotated success and failure handlers, keyed by API event type. These
 * handlers share the page counter and the last clicked item with the request methods.
 */
package com.brisatia.ui.report.child;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.GetVisitNumRequestBean;
import com.brisatia.common.bean.request.ReportList520RequestBean;
import com.brisatia.common.bean.request.SetReadCountRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.GetVisitNumResponseBean;
import com.brisatia.common.bean.response.ReportList520ResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

public class ReportChildPresenterImpl extends BasePresenterImpl implements ReportChildContract.Presenter {

    private ReportChildContract.View mView;
    private ReportAdapter mAdapter;
    /**
     * Rebuilt on every first-page load; later pages reuse it with only the page number changed.
     */
    private ReportList520RequestBean mRequestBean;

    /**
     * The last clicked row. The visit-count handlers read it later to record the read and open the
     * detail.
     */
    private ReportItem mReportItem;

    /**
     * Number of the last requested page: 0 just before a load starts, 1 for the first page.
     */
    private int page;

    public ReportChildPresenterImpl(DataSource dataSource, ReportChildContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(String categoryFlag, String contentCategory) {
        mRequestBean = new ReportList520RequestBean();
        mRequestBean.setCategoryFlag(categoryFlag);
        mRequestBean.setContentCategory(contentCategory);
        // 20 items per page. The success handler compares against the same number to detect the
        // last page.
        mRequestBean.setNum(20);

        // Created only once, so later refreshes reuse the adapter already attached to the list.
        if (mAdapter == null) {
            initAdapter();
        }

        page = 0;
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new ReportAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mReportItem = (ReportItem) adapter.getItem(position);
            getVisitNum();
        });
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);
    }

    private void getMoreData() {
        // Pre-increment: after getFirstData resets the counter to 0, the first request asks for
        // page 1, and each load-more asks for the next page.
        mRequestBean.setPage(++page);
        mDataSource.reportList520(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520)
    void reportListSuccess(ReportList520ResponseBean responseBean) {
        // Page 1 replaces the list and ends the pull-to-refresh; later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }

        // A short page, e.g. 7 items, marks the end, so no further loads are triggered; exactly 20
        // leaves loading enabled.
        if (responseBean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_REPORT_LIST_520)
    void reportListFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Steps back so that the retried load-more asks for the same page again. On page 1 the
            // counter stays, because the next refresh resets it anyway.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void getVisitNum() {
        GetVisitNumRequestBean requestBean = new GetVisitNumRequestBean();
        requestBean.setVisit("setreadcount");
        requestBean.setReportId(mReportItem.getId());
        mDataSource.getVisitNum(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_VISIT_NUM)
    void getVisitNumSuccess(GetVisitNumResponseBean responseBean) {
        // Flag 1 opens the report directly, with no dialog and no read-count request.
        if (responseBean.getFlag() == 1) {
            mView.toDetail(mReportItem);
        } else {
            // Remaining free views: e.g. a surplus total of 5 and an access total of 2 give 3.
            int surplusNum = responseBean.getSurplusTotal() - responseBean.getAccessTotal();
            SpannableString ss;
            if (surplusNum == 0) {
                ss = new SpannableString("您今天的免费服务权益已用尽\n请明日再来");
            } else {
                ss = new SpannableString("今日还剩" + surplusNum + "次免费查看报告机会");
                // Colours only the number. The prefix is 4 characters and the suffix 9, so for 3
                // the text has 14 characters and the span covers index 4 only.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mView.getContext(), R.color.text_color)), 4, ss.length() - 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The dialog appears only when nothing has been used yet or exactly 3 remain. In every
            // other case the read is recorded and the report opens without asking.
            if (responseBean.getAccessTotal() == 0 || surplusNum == 3) {
                new MaterialDialog.Builder(mView.getContext())
                        .content(ss)
                        .contentColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_1))
                        .positiveText("确定")
                        .positiveColor(ContextCompat.getColor(mView.getContext(), R.color.text_color))
                        .onPositive((dialog, which) -> {
                            // With no views left, confirming does nothing further.
                            if (surplusNum == 0) return;

                            SetReadCountRequestBean requestBean = new SetReadCountRequestBean();
                            requestBean.setReportId(mReportItem.getId());
                            mDataSource.setReadCount(this, requestBean);
                            mView.toDetail(mReportItem);
                            dialog.dismiss();
                        })
                        .negativeText("取消")
                        .negativeColor(ContextCompat.getColor(mView.getContext(), R.color.text_level_2))
                        .canceledOnTouchOutside(false)
                        .show();
            } else {
                SetReadCountRequestBean requestBean = new SetReadCountRequestBean();
                requestBean.setReportId(mReportItem.getId());
                mDataSource.setReadCount(this, requestBean);
                mView.toDetail(mReportItem);
            }
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_VISIT_NUM)
    void getVisitNumFailed(ErrorData errorData) {
        mView.showVisitNumFailed(errorData.getStatus(), errorData.getMessage());
    }
}

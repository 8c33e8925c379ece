/*
 * Runs the paged report search for one keyword and turns each response into header and report rows
 * for the view. getSearchData resets the page counter and starts page one; getSearchMoreData bumps
 * the counter and sends the request, and the annotated success and failure handlers receive the
 * replies. Page one clears the shared row list and adds a header with the total count plus the
 * first reports. Later pages append to that same list, and a page with fewer than 20 items ends
 * paging. It also sends feedback, showing a progress indicator until either feedback callback
 * arrives, and records report reads.
 */
package com.brisatia.ui.search.report;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.request.SetReadCountRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.response.SetReadCountResponseBean;
import com.brisatia.common.bean.search.ReportResultItem;
import com.brisatia.common.bean.search.SearchHeaderItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

public class SearchItemReportPresenterImpl extends BasePresenterImpl implements SearchContract.ReportPresenter {

    private SearchContract.ReportView mView;
    private SearchRequestBean mSearchRequestBean;

    /**
     * Upper bound for the count printed in the header only; the list itself is not limited.
     */
    private static final int MAX_ITEM_COUNT = 200;
    /**
     * One list instance for the whole presenter, passed to the view on every page.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Total report count from the first page's response; later pages do not update it.
     */
    private int mReportCount;
    /**
     * Number of the last page requested; zero means none yet.
     */
    private int page;

    public SearchItemReportPresenterImpl(SearchContract.ReportView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mSearchRequestBean = new SearchRequestBean();
        // Registers itself with the view, so constructing the presenter is enough to connect the
        // two.
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String search) {
        page = 0;
        mSearchRequestBean.setKeywords(search);
        mSearchRequestBean.setType("5");
        // Page size 20; onSearchDataSuccess treats any page shorter than this as the last one.
        mSearchRequestBean.setNum("20");
        // getSearchMoreData raises page from 0 to 1, so page one is the first request.
        getSearchMoreData();
        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        page += 1;
        mSearchRequestBean.setPage(Integer.toString(page));
        // The reply arrives through the handlers annotated for API_SEARCH_SEARCH below.
        mDataSource.searchResult(this, mSearchRequestBean);
    }

    @Override
    public void editFeedback(String keyword, String priority, String company, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(keyword);
        bean.setC2(priority);
        bean.setCompany(company);
        bean.setDesc(desc);
        bean.setProduct("");
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        mDataSource.editFeedBack(this, bean);
        // Hidden again in both the success and the failure handler.
        AppEventBus.showProgress();
    }

    @Override
    public void setReadCount(String reportId) {
        SetReadCountRequestBean setReadCountRequestBean = new SetReadCountRequestBean();
        setReadCountRequestBean.setReportId(reportId);
        mDataSource.setReadCount(this, setReadCountRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
        mView.onFeedBackSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean response) {
        // Example: 45 reports arrive as pages of 20, 20 and 5; the third page is under 20, so
        // loadingEnd stops further loads.
        if (page == 1) {
            mReportCount = response.getReport().getCount();
            allList.clear();
            updateHeader();
            updateReport(response.getReport().getList());
            mView.showSearchDataSuccess(allList);
            if (mReportCount == 0) {
                mView.showNoValueView();
            }
            if (response.getReport().getList().size() < 20) {
                mView.loadingEnd();
            }
        } else {
            updateReport(response.getReport().getList());
            mView.showSearchDataSuccess(allList);
            if (response.getReport().getList().size() < 20) {
                mView.loadingEnd();
            }
        }
        mView.dismissLoading();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failure on the first page shows the empty view; on a later page the footer shows the
        // failure, and a tap there asks for the same page again.
        page--;
        if (page == 0) {
            mView.showNoValueView();
        } else {
            mView.loadingFailed();
        }
        mView.dismissLoading();
    }

    private void updateHeader() {
        allList.add(new SearchHeaderItem("报告" + "(" + showCount(mReportCount) + ")"));
    }

    private void updateReport(List<SearchResponseBean.ReportBean.ListBeanXXXX> reportList) {
        // With a zero total from page one, any returned items are skipped, leaving only the
        // header.
        if (mReportCount > 0) {
            for (int i = 0; i < reportList.size(); i++) {
                addReportData(reportList.get(i));
            }
        }
    }

    private void addReportData(SearchResponseBean.ReportBean.ListBeanXXXX reportListBean) {
        // The highlight string wraps the request keyword in em tags, and a collect value of 1
        // marks the report as collected.
        ReportResultItem reportResultItem = new ReportResultItem(
                reportListBean.getName(),
                reportListBean.getReportSource(),
                reportListBean.getReportDate(),
                reportListBean.getSize(),
                reportListBean.getUrl(),
                reportListBean.getCollect() == 1,
                reportListBean.getId(),
                "<em>" + mSearchRequestBean.getKeywords() + "</em>");
        reportResultItem.setReadCount(reportListBean.getReadCountProgram());
        allList.add(reportResultItem);
    }

    private String showCount(int count) {
        // Example: a total of 350 shows as 200 in the header, while 35 stays 35.
        if (count > MAX_ITEM_COUNT) {
            count = MAX_ITEM_COUNT;
        }
        return String.valueOf(count);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SET_READ_COUNT)
    void setReadCountSuccess(SetReadCountResponseBean setReadCountResponseBean) {
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SET_READ_COUNT)
    void setReadCountFailed() {
    }
}

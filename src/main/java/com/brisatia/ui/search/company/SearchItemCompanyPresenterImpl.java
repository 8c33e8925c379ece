/*
 * Runs the company keyword search and sends feedback for the company search screen. getSearchData
 * fills a reused SearchRequestBean and asks the DataSource. The reply arrives in the
 * API_SEARCH_SEARCH callback, which rebuilds allList as one header item followed by one item per
 * returned company and hands it to the view. editFeedback posts a feedback request with a global
 * progress indicator that either feedback callback hides. The constructor attaches itself to the
 * view, so it must exist before the view starts searching.
 */
package com.brisatia.ui.search.company;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.CompanyResultItem;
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

public class SearchItemCompanyPresenterImpl extends BasePresenterImpl implements SearchContract.CompanyPresenter {

    private SearchContract.CompanyView mView;
    private SearchRequestBean mSearchRequestBean;
    /**
     * Count from the latest reply, capped at 20 by updateHeader. Zero means no company rows are
     * added.
     */
    private int mCompanyCount;
    /**
     * Reused across searches: each successful reply clears it, then the whole list is handed to
     * the view.
     */
    private List<SearchResultItem> allList;

    public SearchItemCompanyPresenterImpl(SearchContract.CompanyView view, DataSource dataSource) {
        super(dataSource);
        allList = new ArrayList<>();
        mView = view;
        mView.setPresenter(this);
        mSearchRequestBean = new SearchRequestBean();
    }


    @Override
    public void getSearchData(String searchValue) {
        mSearchRequestBean.setKeywords(searchValue);
        // Type "4", a page size of 20 and page 1 are fixed, so each search asks only for the first
        // 20 results. The 20 matches the cap in updateHeader.
        mSearchRequestBean.setType("4");
        mSearchRequestBean.setNum("20");//请求的数据长度
        mSearchRequestBean.setPage(Integer.toString(1));
        mDataSource.searchResult(this, mSearchRequestBean);
        mView.showLoading();
    }

    @Override
    public void editFeedback(String keyword, String priority, String company, String desc) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(keyword);
        editFeedBackRequestBean.setC2(priority);
        editFeedBackRequestBean.setCompany(company);
        editFeedBackRequestBean.setDesc(desc);
        // Product is always empty and type comes from a string resource, so only keyword,
        // priority, company and description vary per call.
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
        AppEventBus.showProgress();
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
        // The count is read before the list is rebuilt, because updateHeader and updateCompany
        // both depend on it.
        mCompanyCount = response.getCompany().getCount();
        allList.clear();
        updateHeader();
        updateCompany(response.getCompany().getList());
        mView.showSearchDataSuccess(allList);
        // showSearchDataSuccess has just hidden the empty view, so a zero count shows it again.
        // The header, with 0 in its label, stays in the list.
        if (mCompanyCount==0){
            mView.showNoValueView();
        }
        mView.loadingEnd();
        mView.dismissLoading();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // On failure allList is left untouched. Only the empty view is shown, then the loading
        // indicators are stopped.
        mView.showNoValueView();
        mView.loadingEnd();
        mView.dismissLoading();
    }

    private void updateHeader() {
        // at most one page of 20 results is shown
        if (mCompanyCount > 20) {
            mCompanyCount = 20;
        }
        // A reported count of 57 becomes 20 in the label, while 12 stays 12.
        allList.add(new SearchHeaderItem("工商(" + mCompanyCount + ")"));
    }

    private void updateCompany(List<SearchResponseBean.CompanyBean.ListBeanXXX> companyList) {
        // With a zero count, any returned entries are skipped and only the header remains.
        // Otherwise every entry is added, however many arrive.
        if (mCompanyCount > 0) {
            for (int i = 0; i < companyList.size(); i++) {
                addCompanyData(companyList.get(i));
            }
        }
    }

    private void addCompanyData(SearchResponseBean.CompanyBean.ListBeanXXX company) {
        // The first argument is empty and the last request's keyword is wrapped in <em> tags. The
        // other values come straight from the reply item.
        CompanyResultItem companyResultItem = new CompanyResultItem("",company.getCompany(),company.getCompanyFaren(),"<em>"+mSearchRequestBean.getKeywords()+"</em>",company.getDetail(),company.getQyZiben(),company.getQyTime());
        allList.add(companyResultItem);
    }

}

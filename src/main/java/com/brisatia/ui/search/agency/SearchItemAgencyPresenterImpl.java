/*
 * Loads paged agency search results from a DataSource, turns them into the list the view shows,
 * and sends search feedback. getSearchData resets paging and sets the request's keyword, type and
 * page size. getSearchMoreData then advances the page and sends the request. Replies arrive on the
 * methods marked for the matching API event. All pages go into one list that starts with a header
 * row holding the capped total count, and the view receives the whole list after every page.
 */
package com.brisatia.ui.search.agency;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.AgencyResultItem;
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

public class SearchItemAgencyPresenterImpl extends BasePresenterImpl implements SearchContract.AgencyPresenter {

    /**
     * This is the upper bound for the count shown in the header; larger totals show as 200.
     */
    private static final int MAX_ITEM_COUNT = 200;
    private int mAgencyCount;

    /**
     * This list is shared across pages and cleared only when page 1 arrives.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Holds the number of the last page requested. The first page is 1, and 0 means none is
     * pending.
     */
    private int page;

    private SearchContract.AgencyView mView;
    private SearchRequestBean mSearchRequestBean;

    public SearchItemAgencyPresenterImpl(SearchContract.AgencyView view, DataSource dataSource) {
        super(dataSource);

        mView = view;
        mSearchRequestBean = new SearchRequestBean();
        // The presenter registers itself here, so whoever creates it needs no separate setter
        // call.
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String keywords) {
        page = 0;
        mSearchRequestBean.setKeywords(keywords);
        mSearchRequestBean.setType("2");
        mSearchRequestBean.setNum("20");

        getSearchMoreData();

        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        // The page is advanced before the request and stepped back in onSearchDataFailed, so the
        // counter names the last page asked for.
        page++;
        mSearchRequestBean.setPage(Integer.toString(page));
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
        // The feedback type comes from a string resource, so the view must still have a context at
        // this point.
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));

        mDataSource.editFeedBack(this, bean);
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
    public void onSearchDataSuccess(SearchResponseBean bean) {
        // Page 1 starts a new list with the header and total count first, then this page's rows. A
        // page shorter than the page size of 20 means there is no more data, so the footer is told
        // the list has ended. For example, a count of 45 gives pages of 20, 20 and 5, and the
        // third page ends the list.
        if (page == 1) {
            mAgencyCount = bean.getInstitution().getCount();

            allList.clear();
            updateHeader();

            updateAgency(bean.getInstitution().getList());
            mView.showSearchDataSuccess(allList);
            // With a count of zero the list still holds the header row, but the empty-state view
            // is shown as well.
            if (mAgencyCount == 0) {
                mView.showNoValueView();
            }
            if (bean.getInstitution().getList().size() < 20) {
                mView.loadingEnd();
            }
        } else {
            updateAgency(bean.getInstitution().getList());
            mView.showSearchDataSuccess(allList);
            if (bean.getInstitution().getList().size() < 20) {
                mView.loadingEnd();
            }
        }
        mView.dismissLoading();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failure on the first page shows the empty-state view; on a later page the footer
        // shows the failure, and a tap there asks for the same page again.
        page--;
        // Stepping back turns a failed page 1 into 0, which selects the empty-state view.
        if (page == 0) {
            mView.showNoValueView();
        } else {
            mView.loadingFailed();
        }
        mView.dismissLoading();
    }

    private void updateHeader() {
        allList.add(new SearchHeaderItem("机构" + "(" + showCount(mAgencyCount) + ")"));
    }

    private void updateAgency (List<SearchResponseBean.InstitutionBean.ListBeanX> beanList) {
        // Rows are added only when the first page reported a positive count, whatever later pages
        // contain.
        if (mAgencyCount > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                addAgencyData(beanList.get(i));
            }
        }
    }

    private void addAgencyData(SearchResponseBean.InstitutionBean.ListBeanX agencyBean) {
        AgencyResultItem agencyResultItem = new AgencyResultItem(
                agencyBean.getIcon(),
                agencyBean.getJgname(),
                agencyBean.getJgType(),
                agencyBean.getDesc(),
                agencyBean.getHighlightString(),
                agencyBean.getDetail(),
                agencyBean.getMatchReason());
        allList.add(agencyResultItem);
    }

    private String showCount(int count) {
        // For example, 350 shows as 200 and 45 shows as 45.
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }
}

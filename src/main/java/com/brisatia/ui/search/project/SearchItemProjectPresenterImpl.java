/*
 * Runs the company search for SearchItemProjectFragment and builds the list it shows.
 * getSearchData resets paging and asks for page 1 with a fixed type and a page size of 20;
 * getSearchMoreData asks for each next page. DataSource delivers the answer to the methods tagged
 * @OnApiSuccess or @OnApiFailed. The first page clears allList, adds a header with the capped
 * total and the first rows; later pages append rows. Each time the same whole list goes to the
 * view, and a page with fewer than 20 rows ends paging. editFeedback sends feedback with a global
 * progress indicator and tells the view on success.
 */
package com.brisatia.ui.search.project;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.ProjectResultItem;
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

public class SearchItemProjectPresenterImpl extends BasePresenterImpl implements SearchContract.ProjectPresenter {

    private SearchContract.ProjectView mView;

    /**
     * Kept for the whole screen and handed to the view on every update; only a first page clears
     * it, so later pages build up the list.
     */
    private List<SearchResultItem> allList;

    private SearchRequestBean mSearchRequestBean;

    /**
     * The total from the first page's answer; it sets the header count and gates whether any rows
     * are added, for later pages too.
     */
    private int mProductCount;

    /**
     * The page being requested or last loaded, 1-based once a search starts; 0 means no page is
     * loaded.
     */
    private int page;

    /**
     * The header count is capped at this value, so 350 hits show as 200.
     */
    private static final int MAX_ITEM_COUNT = 200;

    public SearchItemProjectPresenterImpl(SearchContract.ProjectView view, DataSource source) {
        super(source);
        allList = new ArrayList<>();
        mView = view;
        mSearchRequestBean = new SearchRequestBean();
        // The presenter registers itself with the view, so the view has to exist first; the caller
        // needs no other step.
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String keywords) {
        // Set to 0 so the increment in getSearchMoreData makes the first request page 1.
        page = 0;
        mSearchRequestBean.setKeywords(keywords);
        mSearchRequestBean.setType("1");
        // The page size is sent as "20", and onSearchDataSuccess compares each page's row count
        // with 20 to decide when paging ends; both have to change together.
        mSearchRequestBean.setNum("20");
        // The request goes out first, and showLoading comes only after it.
        getSearchMoreData();
        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        ++page;
        mSearchRequestBean.setPage(Integer.toString(page));
        mDataSource.searchResult(this, mSearchRequestBean);
    }

    @Override
    public void editFeedback(String c1, String c2, String company, String desc) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(c1);
        editFeedBackRequestBean.setC2(c2);
        editFeedBackRequestBean.setCompany(company);
        editFeedBackRequestBean.setDesc(desc);
        editFeedBackRequestBean.setProduct("");
        // The product field is left empty, and the type comes from a string resource that needs
        // the view's Context.
        editFeedBackRequestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
        // Progress is hidden in both the success and the failure callback.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        AppEventBus.hideProgress();
        mView.onFeedBackSuccess();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean responseBean) {
        // page 1 means a fresh search. For example, with a total of 45: page 1 gives header plus
        // 20 rows, page 2 gives 40 rows, and page 3 returns 5 rows, fewer than 20, so loadingEnd
        // is called. If the last page holds exactly 20 rows, paging ends only after one more
        // request comes back empty.
        if (page == 1) {
            mProductCount = responseBean.getProduct().getCount();
            allList.clear();
            updateHeader();
            updateProject(responseBean.getProduct().getList());
            mView.showSearchDataSuccess(allList);
            // With a total of 0, updateProject added no rows, so the view first gets a header-only
            // list and then switches to its empty view.
            if (mProductCount == 0) {
                mView.showNoValueView();
            }

            if (responseBean.getProduct().getList().size() < 20) {
                //加载更多结束了
                mView.loadingEnd();
            }
        }
        else {
            updateProject(responseBean.getProduct().getList());
            mView.showSearchDataSuccess(allList);
            if (responseBean.getProduct().getList().size() < 20) {
                //加载更多结束了
                mView.loadingEnd();
            }
        }
        // The loading overlay is dismissed after every successful page, though getSearchData shows
        // it only for the first.
        mView.dismissLoading();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failed first page switches to the empty view; a failed later page shows the failed
        // footer, and a tap there asks for the same page again.
        page--;
        if (page == 0) {
            mView.showNoValueView();
        } else {
            mView.loadingFailed();
        }
        mView.dismissLoading();
    }

    private void updateHeader() {
        allList.add(new SearchHeaderItem("企业(" + showCount(mProductCount) +")"));
    }

    private void updateProject(List<SearchResponseBean.ProductBean.ListBean> listBeans) {
        // Rows are added only when the first page reported a positive total; otherwise the rows in
        // listBeans are skipped.
        if (mProductCount > 0) {
            //如果有产品信息
            for (int i = 0; i < listBeans.size(); ++i) {
                addProductData(listBeans.get(i));
            }
        }
    }

    private void addProductData(SearchResponseBean.ProductBean.ListBean listBean) {
        // Copies the fields of one answer row into a ProjectResultItem; the two plate values are
        // set after construction.
        ProjectResultItem resultItem = new ProjectResultItem(listBean.getIcon(), listBean.getProduct(), listBean.getRecentLunci(), listBean.getYewu(), listBean.getHighlightString(), listBean.getDetail(), listBean.getMatchReason());
        resultItem.setPlate(listBean.getPlateName());
        resultItem.setPlate_name_all(listBean.getPlate_name_all());
        allList.add(resultItem);
    }

    private String showCount(int count) {
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }
}

/*
 * Runs paged keyword searches for the result view and keeps every loaded item in one list.
 * getSearchData restarts at page 1, and getMoreData asks for the following page. Both reuse one
 * request bean with type "1" and 20 items per page. The data source answers through the success
 * and failure methods, matched by event type. Success converts each returned entry to a
 * ProjectResultItem, appends it, and hands the whole list to the view.
 */
package com.brisatia.ui.notes.relation.company;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.ProjectResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.notes.relation.NoteRelationContract;

import java.util.ArrayList;
import java.util.List;

public class NoteRelationResultPresenterImpl extends BasePresenterImpl implements NoteRelationContract.NoteResultPresenter {
    
    private NoteRelationContract.NoteResultView mView;
    
    private SearchRequestBean mSearchRequestBean;
    /**
     * Holds items from every page loaded for the current keyword; it is emptied only when page 1
     * answers.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    /**
     * Last requested page number: 0 before any request, then incremented just before each request
     * is sent.
     */
    private int page = 0;
    
    /**
     * setPresenter is called here, so the view is wired to this presenter as soon as it is
     * constructed.
     */
    public NoteRelationResultPresenterImpl(NoteRelationContract.NoteResultView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
        mSearchRequestBean = new SearchRequestBean();
    }
    
    @Override
    public void getSearchData(String key) {
        page = 0;
        mSearchRequestBean.setKeywords(key);
        mSearchRequestBean.setType("1");
        mSearchRequestBean.setNum("20");
        // page was just reset to 0, so the pre-increment sends "1".
        mSearchRequestBean.setPage(Integer.toString(++page));
        mDataSource.searchResult(this, mSearchRequestBean);
        // The loading overlay is shown only for first-page searches, not for load-more.
        mView.showLoading();
    }
    
    @Override
    public void getMoreData(String key) {
        mSearchRequestBean.setKeywords(key);
        mSearchRequestBean.setType("1");
        mSearchRequestBean.setNum("20");
        mSearchRequestBean.setPage(Integer.toString(++page));
        mDataSource.searchResult(this, mSearchRequestBean);
    }
    
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean response) {
        // page is the last requested page, so this tells a fresh search apart from a load-more
        // answer.
        if (page == 1) {
            allList.clear();

            updateProject(response.getProduct().getList());

            mView.showSearchDataSuccess(allList);


            if (allList.size() == 0) {
                mView.showNoValueView();
            }

            // A full page of 20 means more may follow; for example, 13 items ends paging. If the
            // total is an exact multiple of 20, one more request returns an empty page before
            // paging ends.
            if (response.getProduct().getList().size() < 20) {
                mView.loadingEnd();
            }
        } else {
            updateProject(response.getProduct().getList());
            mView.showSearchDataSuccess(allList);

            if (response.getProduct().getList().size() < 20) {
                mView.loadingEnd();
            }
        }
        mView.dismissLoading();
    }
    
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failed load-more rolls the counter back so the next attempt asks for the same page
        // again; a failed first page shows the empty view instead.
        if (page > 1) {
            page--;
        } else {
            mView.showNoValueView();
        }
        mView.dismissLoading();
    }
    
    private void updateProject(List<SearchResponseBean.ProductBean.ListBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            SearchResponseBean.ProductBean.ListBean bean = beans.get(i);
            addProductData(bean);
        }
    }
    
    private void addProductData(SearchResponseBean.ProductBean.ListBean bean) {
        ProjectResultItem productBean = new ProjectResultItem(bean.getIcon(), bean.getProduct(), bean.getLunci(), bean.getYewu(), bean.getHighlightString(), bean.getDetail(), bean.getMatchReason(), bean.getId());
        allList.add(productBean);
    }
}

/*
 * Runs paged keyword searches for the project library and feeds the results to the view through a
 * single SearchResultAdapter. getData resets the page counter and the collected list, then
 * getMoreData sends a request for 20 results of the current page and advances the counter; the
 * adapter's load-more callback calls getMoreData again for the same searchText. Responses come
 * back through the annotated success and failure methods, which append items or roll the page
 * back, switch between list and empty views, and stop the refresh spinner.
 */
package com.brisatia.ui.project_librrary.search;

import android.content.Intent;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.ProjectResultItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.project.ProjectDetailActivity;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProjectLibrarySearchPresenter extends BasePresenterImpl implements ProjectLibrarySearchContract.Presenter {
    private ProjectLibrarySearchContract.View mView;
    /**
     * Holds the next page to request, starting at 1; it goes up when a request is sent and back
     * down on failure.
     */
    private int page = 1;
    private String searchText;
    /**
     * Collects the items of every page of the current query; the whole list is handed to the
     * adapter on each success.
     */
    private List<SearchResultItem> datas = new ArrayList<>();
    /**
     * Stays null until the first successful response creates it.
     */
    private SearchResultAdapter adapter;

    public ProjectLibrarySearchPresenter(DataSource dataSource, ProjectLibrarySearchContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    private void initDefaultAdapter() {
        adapter = new SearchResultAdapter(mView.getContext(), null, true);
        adapter.setLoadingView(R.layout.layout_footview_loading);
        adapter.setLoadEndView(R.layout.layout_footview_end);
        adapter.setLoadFailedView(R.layout.layout_footview_failed);
        // Only SEARCH_PROJECT items open the project detail screen, carrying the item's detail;
        // taps on other types do nothing.
        adapter.setOnMultiItemClickListener((viewHolder, searchResultItem, i, i1) -> {
            switch (searchResultItem.getType()) {
                case SEARCH_PROJECT:
                    Intent intent = new Intent(mView.getContext(), ProjectDetailActivity.class);
                    intent.putExtra("detail", searchResultItem.getDetail());
                    mView.getContext().startActivity(intent);
                    break;
            }
        });
        // Reaching the footer, or tapping it after a failed page, requests the next page for the
        // stored searchText.
        adapter.setOnLoadMoreListener(isReload -> getMoreData());
    }

    private void addProductData(SearchResponseBean.ProductBean.ListBean bean) {
        SearchResultItem item;
        item = new ProjectResultItem(
                bean.getIcon(),
                bean.getProduct(),
                bean.getLunci(),
                bean.getYewu(),
                bean.getHighlightString(),
                bean.getDetail(),
                bean.getMatchReason());
        datas.add(item);
    }

    @Override
    public void getData(String text) {
        searchText = text;
        page = 1;
        // For a new query an existing adapter is reset and set on the view again, so leftover
        // footer state and rows from the previous query are cleared.
        if (adapter != null) {
            adapter.reset();
            mView.setAdapter(adapter);
        }
        datas.clear();
        getMoreData();
    }

    private void getMoreData() {
        SearchRequestBean bean = new SearchRequestBean();
        bean.setNum("20");
        bean.setPage(String.valueOf(page));
        bean.setKeywords(searchText);
        bean.setType("1");
        // The counter moves on when the request is sent: the first call asks for page 1 and leaves
        // page at 2, so the next load-more asks for page 2.
        page++;
        mDataSource.searchResult(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean bean) {
        if (adapter == null) {
            initDefaultAdapter();
            mView.setAdapter(adapter);
        }

        // count is the size of this page only; zero means the server has no more pages, which ends
        // loading below.
        int count = bean.getProduct().getList().size();
        for (SearchResponseBean.ProductBean.ListBean listBean : bean.getProduct().getList()) {
            addProductData(listBean);
        }

        // The empty view depends on the total collected, so an empty first page shows it while an
        // empty later page keeps the earlier rows.
        if (datas.size() == 0) {
            mView.showNoValueView();
        } else {
            mView.showRecyclerView();
        }
        adapter.setNewData(datas);

        if (count == 0) {
            adapter.loadEnd();
        }
        mView.hideSwipe();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // Undoes the increment from getMoreData so a retry asks for the same page again.
        page--;
        // With no rows, or before any adapter exists, the empty view is shown; otherwise the
        // footer switches to its failed state for a retry.
        if (datas.size() == 0 || adapter == null) {
            mView.showNoValueView();
        } else {
            adapter.loadFailed();
        }
        mView.hideSwipe();
    }
}

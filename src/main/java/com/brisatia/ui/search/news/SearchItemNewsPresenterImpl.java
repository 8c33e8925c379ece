/*
 * Loads news search results page by page and sends search feedback, keeping the accumulated rows
 * in allList. getSearchData resets to page one and fires a request. getSearchMoreData reuses the
 * same request bean with the next page number, so it depends on an earlier getSearchData.
 * Responses arrive through the OnApiSuccess and OnApiFailed handlers, which rebuild or extend
 * allList and push it to the view. page is the shared state that tells them whether a response is
 * the first page.
 */
package com.brisatia.ui.search.news;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.NewsResultItem;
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

public class SearchItemNewsPresenterImpl extends BasePresenterImpl implements SearchContract.NewsPresenter {
    private SearchContract.NewsView mView;

    /**
     * Holds the header row followed by every news row loaded so far; the same list is handed to
     * the view each time.
     */
    private List<SearchResultItem> allList = new ArrayList<>();

    private int page;
    /**
     * Total result count from the first page's response; it also decides whether later pages add
     * any rows.
     */
    private int mNewsCount;

    private SearchRequestBean mSearchRequestBean;

    private static final int MAX_ITEM_COUNT = 200;

    public SearchItemNewsPresenterImpl(SearchContract.NewsView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // The presenter hands itself to the view here, so constructing it is enough to wire the
        // pair.
        mView.setPresenter(this);

        mSearchRequestBean = new SearchRequestBean();
    }

    @Override
    public void getSearchData(String value) {
        page = 1;

        mSearchRequestBean.setKeywords(value);
        mSearchRequestBean.setType("7");
        // Pages hold 20 items; the success handler treats a shorter page as the last one.
        mSearchRequestBean.setNum("20");
        mSearchRequestBean.setPage(Integer.toString(page));

        mDataSource.searchResult(this, mSearchRequestBean);

        // The overlay is shown only for a first page; load-more relies on the adapter footer
        // instead.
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
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setCompany(company);
        bean.setC1(c1);
        bean.setC2(c2);
        // The type comes from a string resource, so the view must still have a Context here.
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        bean.setDesc(desc);
        bean.setProduct("");

        mDataSource.editFeedBack(this, bean);

        // The progress shown here is hidden by either feedback handler.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
        mView.onFeedBackSuccess();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(value = DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean searchResponseBean) {
        // Page one rebuilds allList from scratch: header first, then rows. Example: a count of 350
        // with 20 returned rows gives the header "新闻(200)" plus 20 news rows, and because 20 is
        // not below 20 the footer keeps offering more.
        if (page == 1) {
            mNewsCount = searchResponseBean.getNews().getCount();

            allList.clear();

            updateHeader();

            updateNews(searchResponseBean.getNews().getList());

            mView.showSearchDataSuccess(allList);

            // Must follow showSearchDataSuccess, which hides the empty panel.
            if (mNewsCount == 0) {
                mView.showNoValueView();
            }
            if (searchResponseBean.getNews().getList().size() < 20){
                mView.loadingEnd();
            }
        }else {
            // Later pages append to the same list and resend all of it.
            updateNews(searchResponseBean.getNews().getList());

            mView.showSearchDataSuccess(allList);

            if (searchResponseBean.getNews().getList().size() < 20){
                mView.loadingEnd();
            }
        }
        mView.dismissLoading();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failed first page shows the empty view; a failed later page shows the failed footer,
        // and a tap there asks for the same page again.
        page--;
        if (page == 0) {
            mView.showNoValueView();
        } else {
            mView.loadingFailed();
        }
        mView.dismissLoading();
    }

    private void updateHeader() {
        allList.add(new SearchHeaderItem("新闻(" + showCount(mNewsCount) + ")"));
    }

    private void updateNews(List<SearchResponseBean.NewsBean.ListBeanXXXX> newsList) {
        if (mNewsCount > 0) {
            for (int i = 0; i < newsList.size(); i++) {
                addNewsData(newsList.get(i));
            }
        }
    }

    private void addNewsData(SearchResponseBean.NewsBean.ListBeanXXXX newsBean) {
        // The search keyword, wrapped in <em> tags, goes into every row.
        NewsResultItem resultItem = new NewsResultItem(newsBean.getTitle(), "<em>"+mSearchRequestBean.getKeywords()+"</em>",
                newsBean.getLink(), "", newsBean.getSource(),newsBean.getPostTime(),newsBean.getNewsId());

        allList.add(resultItem);
    }
    private String showCount(int itemCount) {
        // Example: 350 becomes "200", and 45 stays "45".
        return String.valueOf(itemCount>MAX_ITEM_COUNT?MAX_ITEM_COUNT:itemCount);
    }
}

/*
 * Runs the person search for SearchItemPersonFragment: it builds the request, pages through
 * results 20 at a time and turns each response into header and person rows. A new keyword goes
 * through getSearchData, which resets the page counter and calls getSearchMoreData. Each later
 * page comes from the view's load-more listener calling getSearchMoreData directly. Results and
 * failures return to the methods marked for the search event, which grow the shared allList and
 * tell the view what to show. Feedback goes out through editFeedback and is answered by the
 * methods marked for the feedback event.
 */
package com.brisatia.ui.search.person;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.PersonResultItem;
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

public class SearchItemPersonPresenterImpl extends BasePresenterImpl implements SearchContract.PersonPresenter {

    private SearchContract.PersonView mView;

    /**
     * Rows the view shows: on page 1 a header and then person rows, with later pages only
     * appending. The same list is passed to the view each time.
     */
    private List<SearchResultItem> allList = new ArrayList<>();

    /**
     * Total count from the first page's response. It decides whether person rows are added and
     * what the header shows.
     */
    private int mPersonCount;
    private static final int MAX_ITEM_COUNT = 200;
    private SearchRequestBean mSearchRequestBean;

    /**
     * Last page requested, with 0 meaning none yet. It is raised before each request and lowered
     * again on failure.
     */
    private int page;

    private String mUserCode;
    private String mUserNickName;
    private String mUserHeadImgUrl;

    public SearchItemPersonPresenterImpl(SearchContract.PersonView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // Registers itself with the view, which the fragment needs before its first search.
        mView.setPresenter(this);
        mSearchRequestBean = new SearchRequestBean();
    }

    @Override
    public void getSearchData(String searchValue) {
        // Starting at 0 makes the first getSearchMoreData request page 1. The page size of "20"
        // matches the 20-row check in onSearchDataSuccess.
        page = 0;
        mSearchRequestBean.setKeywords(searchValue);
        mSearchRequestBean.setType("3");
        mSearchRequestBean.setNum("20");
        getSearchMoreData();
        mView.showLoading();
    }

    @Override
    public void getSearchMoreData() {
        // The page is raised before the request so the callbacks can tell page 1 from later pages.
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
        // Sets an empty product and a type from resources, then shows the app-wide progress, which
        // both feedback callbacks hide.
        bean.setProduct("");
        bean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        mDataSource.editFeedBack(this, bean);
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
        // Page 1 clears allList and rebuilds it as the header plus persons. A response with fewer
        // than 20 rows ends paging: with 45 results the pages hold 20, 20 and 5 rows, and the 5
        // triggers loadingEnd; with 40 results, a third page of 0 rows ends it.
        if (page == 1) {
            mPersonCount = responseBean.getPerson().getCount();
            allList.clear();
            updateHeader();
            updatePerson(responseBean.getPerson().getList());
            mView.showSearchDataSuccess(allList);
            // showSearchDataSuccess has just hidden the empty state, so this call shows it again
            // when the count is zero, with only the header row in the list.
            if (mPersonCount == 0) {
                mView.showNoValueView();
            }
            if (responseBean.getPerson().getList().size() < 20) {
                mView.loadingEnd();
            }
        } else {
            // Later pages only append, and the header and count stay as page 1 set them.
            updatePerson(responseBean.getPerson().getList());
            mView.showSearchDataSuccess(allList);
            if (responseBean.getPerson().getList().size() < 20) {
                mView.loadingEnd();
            }
        }
        mView.dismissLoading();

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failure on the first page shows the no-value view; on a later page the footer shows
        // the failure, and a tap there asks for the same page again.
        page--;
        // Lowering the page undoes the raise made before the request. A failed page 3 leaves page
        // at 2, so the next load-more asks for 3 again, and a failed first page brings it back to
        // 0.
        if (page == 0) {
            mView.showNoValueView();
        } else {
            mView.loadingFailed();
        }
        mView.dismissLoading();
    }

    private void updateHeader() {
        allList.add(new SearchHeaderItem("人物" + "(" + showCount(mPersonCount) + ")"));
    }

    private void updatePerson(List<SearchResponseBean.PersonBean.ListBeanXX> personBeanList) {
        // When page 1 reported a zero count, no person rows are added on any page, even if a list
        // has entries.
        if (mPersonCount > 0) {
            for (int i = 0; i < personBeanList.size(); i++) {
                addPersonData(personBeanList.get(i));
            }
        }
    }

    private void addPersonData(SearchResponseBean.PersonBean.ListBeanXX personBean) {
        List<SearchResponseBean.PersonBean.ListBeanXX.ZhiweiBean> zhiweiBeans = personBean.getZhiwei();
        PersonResultItem item;
        // The job name and title come from the first zhiwei entry, or are empty when that list is
        // null or empty. The match reason is passed in two positions.
        item = new PersonResultItem(personBean.getIcon(), personBean.getName(), (zhiweiBeans == null || zhiweiBeans.size() == 0) ? "" : zhiweiBeans.get(0).getName(), (zhiweiBeans == null || zhiweiBeans.size() == 0) ? "" : zhiweiBeans.get(0).getZhiwu(), personBean.getMatchReason(), personBean.getHighlightString(), personBean.getMatchReason(), personBean.getTicketId());
        item.setId(personBean.getPersonId());
        item.setUserCode(personBean.getUsercode());
        allList.add(item);
    }

    private String showCount(int count) {
        // Caps the displayed count: 350 shows as 200, and 37 shows as 37.
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }
}

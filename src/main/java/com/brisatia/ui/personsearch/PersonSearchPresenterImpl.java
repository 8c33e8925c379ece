/*
 * Runs two paged person searches and a feedback submission through the DataSource, and turns each
 * API response into a list the view can show. getPersonSearch and getTzrSearch each build a
 * request bean, reset indexPage to 0 and call their getMore method, which pre-increments the page
 * and sends the request. Responses come back through the methods annotated @OnApiSuccess and
 * @OnApiFailed, matched by API event type. Both searches share indexPage, type and persons, so
 * page 1 clears the list and later pages append to it. A batch shorter than 20 tells the view that
 * loading has ended.
 */
package com.brisatia.ui.personsearch;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.request.ShowTzrPersonsRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.response.ShowTzrPersonsResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.search.beans.PersonResult;
import com.brisatia.ui.search.beans.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PersonSearchPresenterImpl extends BasePresenterImpl implements PersonSearchContract.Presenter {

    private PersonSearchContract.View mView;
    private SearchRequestBean mSearchRequestBean;
    private ShowTzrPersonsRequestBean mTzrPersonsRequestBean;
    /**
     * Label passed into every PersonResult built from a response; it holds whatever value the most
     * recently started search supplied.
     */
    private String type;
    /**
     * Page of the latest request. It is 0 after a reset, so the first getMore call sends page 1,
     * and the callbacks treat page 1 as the start of a new search.
     */
    private int indexPage;
    /**
     * Accumulates results across pages; the same list instance is handed to the view on every
     * update.
     */
    private List<SearchResult> persons = new ArrayList<>();

    public PersonSearchPresenterImpl(DataSource dataSource, PersonSearchContract.View view) {
        super(dataSource);
        this.mView = view;
        // Gives the view its reference back so its user actions can reach this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void editFeedBack(String company, String product, String desc) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        // Fixed Chinese label sent as the feedback category.
        bean.setType("人物信息");
        bean.setCompany(company);
        bean.setProduct(product);
        bean.setDesc(desc);
        this.mDataSource.editFeedBack(this, bean);
        // Progress is shown after the request is sent; either feedback callback hides it.
        AppEventBus.showProgress();
    }

    @Override
    public void getPersonSearch(String type, String keywords, String tab) {
        this.type = type;
        mSearchRequestBean = new SearchRequestBean();
        mSearchRequestBean.setKeywords(keywords);
        mSearchRequestBean.setType(tab);
        // Page size of 20, sent as a string; the success callback compares batch size against the
        // same 20 to detect the last page.
        mSearchRequestBean.setNum(String.valueOf(20));

        // Reset so that getMorePersonSearch sends page 1, which makes the success callback clear
        // the old results.
        indexPage = 0;
        this.getMorePersonSearch();
    }

    @Override
    public void getMorePersonSearch() {
        // Pre-increment: the call right after a reset sends "1", and later calls send "2", "3" and
        // so on. The request bean is reused, so only the page changes between calls.
        mSearchRequestBean.setPage(String.valueOf(++indexPage));
        this.mDataSource.searchResult(this, mSearchRequestBean);
    }

    @Override
    public void getTzrSearch(String type, String keywords) {
        this.type = type;
        mTzrPersonsRequestBean = new ShowTzrPersonsRequestBean();
        mTzrPersonsRequestBean.setKeywords(keywords);
        // Same page size of 20, but set as an int on this request type.
        mTzrPersonsRequestBean.setNum(20);

        indexPage = 0;
        this.getMoreTzrSearch();
    }

    @Override
    public void getMoreTzrSearch() {
        // Uses the same indexPage as the other search, so starting either search resets paging for
        // both.
        mTzrPersonsRequestBean.setPage(++indexPage);
        this.mDataSource.showTzrPersons(this, mTzrPersonsRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    void onPersonSearchSuccess(SearchResponseBean bean) {
        // Page 1 means a fresh search, so results from the previous search are dropped before
        // appending.
        if (indexPage == 1) {
            persons.clear();
        }

        if (bean.getPerson().getList() != null && bean.getPerson().getList().size() > 0) {
            for (int i = 0; i < bean.getPerson().getList().size(); i++) {
                SearchResponseBean.PersonBean.ListBeanXX listBeanXX = bean.getPerson().getList().get(i);
                PersonResult person = new PersonResult(type, listBeanXX.getIcon(), listBeanXX.getName());
                person.setId(listBeanXX.getPersonId());

                // Only the first zhiwei entry is used, stored as the pair of its name and zhiwu.
                if (listBeanXX.getZhiwei() != null && listBeanXX.getZhiwei().size() > 0) {
                    person.setZhiwei(new String[]{listBeanXX.getZhiwei().get(0).getName(), listBeanXX.getZhiwei().get(0).getZhiwu()});
                }
                person.setDetail(listBeanXX.getDetail());
                // A non-empty usercode marks the person as claimed.
                if (!TextUtils.isEmpty(listBeanXX.getUsercode())) person.setClaim(true);
                // Keeps the whole response item as JSON on the result.
                person.setSelf(GsonUtils.beanToJson(listBeanXX));
                persons.add(person);
            }
        }
        // Reports the server's total count rather than the number of results loaded so far.
        mView.updateSearchResult(bean.getPerson().getCount(), persons);
        // No list, or fewer than 20 items, means there is no further page. For example, 13 items
        // on page 3 ends loading.
        if (bean.getPerson().getList() == null || bean.getPerson().getList().size() < 20) {
            mView.loadEnd();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    void onPersonSearchFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TZR_PERSONS)
    void onTzrSearchSuccess(ShowTzrPersonsResponseBean bean) {
        AppEventBus.hideProgress();
        if (indexPage == 1) {
            persons.clear();
        }
        if (bean.getList() != null && bean.getList().size() > 0) {
            for (int i = 0; i < bean.getList().size(); i++) {
                ShowTzrPersonsResponseBean.ListBean listBeanXX = bean.getList().get(i);
                PersonResult person = new PersonResult(type, listBeanXX.getIcon(), listBeanXX.getName());
                person.setId(listBeanXX.getId());
                // Unlike the other search, this pair is built from the person's own name and
                // zhiwu.
                person.setZhiwei(new String[]{listBeanXX.getName(), listBeanXX.getZhiwu()});
                person.setDetail(listBeanXX.getDetail());
                if (!TextUtils.isEmpty(listBeanXX.getUsercode())) person.setClaim(true);
                person.setSelf(GsonUtils.beanToJson(listBeanXX));
                persons.add(person);
            }
        }
        // This count is the accumulated list size, so it grows page by page: 40 after two full
        // pages.
        mView.updateSearchResult(persons.size(), persons);
        if (bean.getList() == null || bean.getList().size() < 20) {
            mView.loadEnd();
        }
    }


    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TZR_PERSONS)
    void onTzrSearchFailed() {
        AppEventBus.hideProgress();
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
        // Thank-you toast, shown with the view's context once the server accepts the feedback.
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(value = DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void editFeedBackFailed() {
        AppEventBus.hideProgress();
    }
}

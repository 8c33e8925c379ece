/*
 * Builds the mixed "all" list for a search screen from one keyword. getSearchData sends the
 * search; when it replies, the shared allList is refilled with one section per result type, and a
 * tips request for the same keyword follows. The view gets the list only when that tips request
 * answers, whether it succeeds or fails, with a search-all row and any tips appended. Because
 * every callback reads the keyword from mSearchRequestBean, getSearchData must run before any
 * search or tips reply arrives. Feedback submission runs separately and only shows or hides a
 * progress indicator.
 */
package com.brisatia.ui.search.all;

import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.request.WdpTipsRequestBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetTipInfoResponseBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.AgencyResultItem;
import com.brisatia.common.bean.search.CompanyResultItem;
import com.brisatia.common.bean.search.NewsResultItem;
import com.brisatia.common.bean.search.PersonResultItem;
import com.brisatia.common.bean.search.ProjectResultItem;
import com.brisatia.common.bean.search.ReportResultItem;
import com.brisatia.common.bean.search.SearchAllItem;
import com.brisatia.common.bean.search.SearchBottomItem;
import com.brisatia.common.bean.search.SearchEmptyItem;
import com.brisatia.common.bean.search.SearchHeaderItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.bean.search.SearchTipItem;
import com.brisatia.common.bean.search.SearchTitleItem;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.Constants;
import com.brisatia.ui.search.SearchContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Each reply handler below is tied to its API by the event type in its annotation, and each one
 * either adds to or shows the single allList.
 */
public class SearchItemAllPresenterImpl extends BasePresenterImpl implements SearchContract.AllPresenter {

    /**
     * These three strings must match the entries of the reply's order list, since only they pick
     * which of the three reordered sections is built.
     */
    private static final String SEARCH_ITEM_ALL_PRODUCT = "product";
    private static final String SEARCH_ITEM_ALL_AGENCY = "institution";
    private static final String SEARCH_ITEM_ALL_PERSON = "person";
    /**
     * Caps each section at three rows; a section whose count or list size passes this limit also
     * gets a "more" row.
     */
    private static final int ALL_MAX_VISIBLE_COUNT = 3;
    /**
     * Counts above this are shown as "200+" instead of the number.
     */
    private static final int MAX_ITEM_COUNT = 200;

    private SearchContract.AllView mView;

    /**
     * This list is reused across searches and is cleared when a search's reply comes, whether it
     * succeeds or fails.
     */
    private List<SearchResultItem> allList = new ArrayList<>();
    private int mTotal = -1;

    /**
     * Replaced on every getSearchData call; the callbacks and the add methods read its keywords,
     * so it must be set before any reply is handled.
     */
    private SearchRequestBean mSearchRequestBean;
    /**
     * These counts come from the last search reply and decide whether each section appears and
     * what its "more" label says.
     */
    private int mProductCount;
    private int mAgencyCount;
    private int mCompanyCount;
    private int mNewsCount;
    private int mReportCount;
    private int mPersonCount;
    private String mUserCode;
    private String mUserHeadImgUrl;
    private String mUserNickName;

    /**
     * Registers this presenter with the view at construction, so the view can call it right away.
     */
    public SearchItemAllPresenterImpl(SearchContract.AllView allView, DataSource dataSource) {
        super(dataSource);
        mView = allView;
        mView.setPresenter(this);
    }


    /**
     * Starts a new search and shows loading; the loading state is dismissed in either search
     * callback, not here.
     */
    @Override
    public void getSearchData(String msg) {
        mSearchRequestBean = new SearchRequestBean();
        mSearchRequestBean.setKeywords(msg);
        mDataSource.searchResult(this, mSearchRequestBean);
        mView.showLoading();
    }

    /**
     * Sends feedback with the keyword and priority as C1 and C2, an empty product and a type taken
     * from a string resource; the progress shown here is hidden by either feedback callback.
     */
    @Override
    public void editFeedback(String keyword, String priority, String company, String desc) {
        EditFeedBackRequestBean editFeedBackRequestBean = new EditFeedBackRequestBean();
        editFeedBackRequestBean.setC1(keyword);
        editFeedBackRequestBean.setC2(priority);
        editFeedBackRequestBean.setCompany(company);
        editFeedBackRequestBean.setDesc(desc);
        editFeedBackRequestBean.setProduct("");
        editFeedBackRequestBean.setType(mView.getContext().getString(R.string.search_result_edit_Feed_back_type));
        mDataSource.editFeedBack(this, editFeedBackRequestBean);
        AppEventBus.showProgress();
    }

    /**
     * Sends the tips request; both search callbacks call this, so a tips reply always follows a
     * search reply.
     */
    @Override
    public void getTipInfo(String msg) {
        WdpTipsRequestBean wdpTipsRequestBean = new WdpTipsRequestBean();
        wdpTipsRequestBean.setKeywords(msg);
        mDataSource.getTipInfo(this, wdpTipsRequestBean);
    }

    /**
     * Runs after the search reply has already filled allList, so the search-all row and the tips
     * go below the result sections before the whole list is handed to the view.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_WDP_TIPS)
    public void onGetTipSuccess(GetTipInfoResponseBean responseBean){
        updateAllSearch();
        updateTip(responseBean.getList());
        mView.showSearchDataSuccess(allList);
    }

    /**
     * Without tips the view still gets the result sections plus the search-all row, so a failed
     * tips request never blocks the results.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_WDP_TIPS)
    public void onGetTipFailed(){
        updateAllSearch();
        mView.showSearchDataSuccess(allList);
    }

    /**
     * Hides the progress first, then lets the view react to the sent feedback.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        AppEventBus.hideProgress();
        mView.onFeedBackSuccess();
    }

    /**
     * Only hides the progress; the view is not told about the failure.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }


    /**
     * Counts are stored first because each update method checks its own count to decide whether to
     * build its section at all.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean responseBean) {
        mProductCount = responseBean.getProduct().getCount();
        mAgencyCount = responseBean.getInstitution().getCount();
        mPersonCount = responseBean.getPerson().getCount();
        mCompanyCount = responseBean.getCompany().getCount();
        mNewsCount = responseBean.getNews().getCount();
        mReportCount = responseBean.getReport().getCount();

        // Clearing here, before any section is added, keeps rows of the previous search out of the
        // new list.
        allList.clear();

        // Only product, institution and person follow the server's order; if a type appears twice
        // in the order, its section is added twice.
        List<String> order = responseBean.getOrder();
        for (int i = 0; i < order.size(); i++) {
            String orderType = order.get(i);
            switch (orderType) {
                case SEARCH_ITEM_ALL_PRODUCT:
                    updateProduct(responseBean.getProduct().getList());
                    break;
                case SEARCH_ITEM_ALL_AGENCY:
                    updateAgency(responseBean.getInstitution().getList());
                    break;
                case SEARCH_ITEM_ALL_PERSON:
                    updatePerson(responseBean.getPerson().getList());
                    break;
                // Unknown order entries add nothing; news, company and report are built after the
                // loop in a fixed order whatever the order list says.
                default:
                    break;
            }
        }

        updateNews(responseBean.getNews().getList());
        updateCompany(responseBean.getCompany().getList());
        updateReport(responseBean.getReport().getList());
        // The list is not shown yet; the tips callback appends its rows and then passes allList to
        // the view.
        getTipInfo(mSearchRequestBean.getKeywords());
        mView.dismissLoading();
    }

    /**
     * A failed search still goes on to the tips request, so the view ends up with only the
     * search-all row and any tips.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        allList.clear();
        getTipInfo(mSearchRequestBean.getKeywords());
        mView.dismissLoading();
    }

    private void updateHeader() {
        mTotal = mProductCount + mAgencyCount + mPersonCount + mCompanyCount + mNewsCount;
        SearchHeaderItem header = new SearchHeaderItem("共" + (mTotal > MAX_ITEM_COUNT ? "200+" : mTotal) + "结果");
        allList.add(header);
    }


    /**
     * With a positive count but an empty list, the section still gets its title, its "more" row if
     * the count is over three, and its spacer.
     */
    private void updatePerson(List<SearchResponseBean.PersonBean.ListBeanXX> datas) {
        if (mPersonCount <= 0) {
            return;
        }
        SearchTitleItem title = new SearchTitleItem("人物");
        allList.add(title);
        // The i != 3 test stops the loop after index 2, so a list of 5 adds indices 0, 1 and 2,
        // and a list of 2 adds both.
        for (int i = 0; i < datas.size() && i != ALL_MAX_VISIBLE_COUNT; i++) {
            SearchResponseBean.PersonBean.ListBeanXX iterator = datas.get(i);
            addPersonData(iterator);
        }
        // The "more" label uses the server's total rather than the list size, so a count of 250
        // gives "更多人物(200+)".
        if (datas.size() > ALL_MAX_VISIBLE_COUNT || mPersonCount > ALL_MAX_VISIBLE_COUNT) {
            SearchBottomItem item = new SearchBottomItem(Constants.SearchType.SEARCH_PERSON, "更多人物(" + showCount(mPersonCount) + ")");

            allList.add(item);
        }
        allList.add(new SearchEmptyItem());
    }

    /**
     * Follows the same pattern as the person section: title, up to three rows, an optional "more"
     * row, then a spacer.
     */
    private void updateNews(List<SearchResponseBean.NewsBean.ListBeanXXXX> datas) {
        if (mNewsCount <= 0) {
            return;
        }
        SearchTitleItem title = new SearchTitleItem("新闻");
        allList.add(title);
        for (int i = 0; i < datas.size() && i != ALL_MAX_VISIBLE_COUNT; i++) {
            SearchResponseBean.NewsBean.ListBeanXXXX iterator = datas.get(i);
            addNewsData(iterator);
        }

        if (datas.size() > ALL_MAX_VISIBLE_COUNT || mNewsCount > ALL_MAX_VISIBLE_COUNT) {
            SearchBottomItem item = new SearchBottomItem(Constants.SearchType.SEARCH_NEWS, "更多新闻(" + showCount(mNewsCount) + ")");

            allList.add(item);
        }
        allList.add(new SearchEmptyItem());
    }

    private void updateCompany(List<SearchResponseBean.CompanyBean.ListBeanXXX> data) {
        if (mCompanyCount <= 0) {
            return;
        }
        // The company count is capped at 20 before the "more" test and its label, so a count of 57
        // shows "更多工商(20)".
        mCompanyCount = mCompanyCount > 20 ? 20 : mCompanyCount;
        SearchTitleItem title = new SearchTitleItem("工商");
        allList.add(title);
        for (int i = 0; i < data.size() && i != ALL_MAX_VISIBLE_COUNT; i++) {
            SearchResponseBean.CompanyBean.ListBeanXXX iterator = data.get(i);
            addCompanyData(iterator);
        }

        if (data.size() > ALL_MAX_VISIBLE_COUNT || mCompanyCount > ALL_MAX_VISIBLE_COUNT) {
            SearchBottomItem item = new SearchBottomItem(Constants.SearchType.SEARCH_COMPANY, "更多工商(" + showCount(mCompanyCount) + ")");

            allList.add(item);
        }
        allList.add(new SearchEmptyItem());

    }

    /**
     * The section is only built when product, institution or person ordering reaches it in the
     * search reply's order loop.
     */
    private void updateAgency(List<SearchResponseBean.InstitutionBean.ListBeanX> data) {
        if (mAgencyCount <= 0) {
            return;
        }
        SearchTitleItem title = new SearchTitleItem("机构");
        allList.add(title);
        for (int i = 0; i < data.size() && i != ALL_MAX_VISIBLE_COUNT; i++) {
            SearchResponseBean.InstitutionBean.ListBeanX iterator = data.get(i);
            addAgencyData(iterator);
        }

        if (data.size() > 5 || mAgencyCount > ALL_MAX_VISIBLE_COUNT) {
            SearchBottomItem item = new SearchBottomItem(Constants.SearchType.SEARCH_AGENCY, "更多机构(" + showCount(mAgencyCount) + ")");

            allList.add(item);
        }

        allList.add(new SearchEmptyItem());

    }

    /**
     * Report rows get the keyword wrapped in em tags as their highlight text instead of a
     * highlight field from the reply.
     */
    private void updateReport(List<SearchResponseBean.ReportBean.ListBeanXXXX> data) {
        if (mReportCount <= 0) {
            return;
        }
        SearchTitleItem title = new SearchTitleItem("报告");
        allList.add(title);
        for (int i = 0; i < data.size() && i != ALL_MAX_VISIBLE_COUNT; i++) {
            SearchResponseBean.ReportBean.ListBeanXXXX iterator = data.get(i);
            addReportData(iterator);
        }

        if (data.size() > 5 || mReportCount > ALL_MAX_VISIBLE_COUNT) {
            SearchBottomItem item = new SearchBottomItem(Constants.SearchType.SEARCH_REPORT, "更多报告(" + showCount(mReportCount) + ")");

            allList.add(item);
        }
        allList.add(new SearchEmptyItem());

    }

    /**
     * This section builds its "more" row with the project search type, which sets the type that
     * row carries.
     */
    private void updateProduct(List<SearchResponseBean.ProductBean.ListBean> data) {
        if (mProductCount <= 0) {
            return;
        }
        SearchTitleItem title = new SearchTitleItem("企业");
        allList.add(title);
        for (int i = 0; i < data.size() && i != ALL_MAX_VISIBLE_COUNT; i++) {
            SearchResponseBean.ProductBean.ListBean iterator = data.get(i);
            addProductData(iterator);
        }

        if (data.size() > ALL_MAX_VISIBLE_COUNT || mProductCount > ALL_MAX_VISIBLE_COUNT) {
            SearchBottomItem item = new SearchBottomItem(Constants.SearchType.SEARCH_PROJECT, "更多企业(" + showCount(mProductCount) + ")");
            allList.add(item);
        }
        allList.add(new SearchEmptyItem());

    }

    /**
     * Adds a row carrying the current keyword; both tips callbacks call this before showing the
     * list.
     */
    private void updateAllSearch() {
        SearchAllItem item = new SearchAllItem(mSearchRequestBean.getKeywords());
        allList.add(item);
    }

    private void updateTip(List<String> tips){
        for (String iterator : tips){
            // Skips a tip equal to the searched keyword, so the keyword is not offered as a tip
            // for itself; TextUtils.equals also treats two nulls as equal.
            if (TextUtils.equals(iterator, mSearchRequestBean.getKeywords())){
                continue;
            }
            addTipData(iterator);
        }

    }


    private void addTipData(String tip){
        SearchTipItem item = new SearchTipItem(tip);
        allList.add(item);
    }

    private void addAgencyData(SearchResponseBean.InstitutionBean.ListBeanX data) {
        AgencyResultItem item = new AgencyResultItem(data.getIcon(), data.getJgname(), data.getJgType(),
                data.getDesc(), data.getHighlightString(), data.getDetail(), data.getMatchReason());
        allList.add(item);

    }

    /**
     * A collect value of exactly 1 marks the report as collected; any other value means not
     * collected.
     */
    private void addReportData(SearchResponseBean.ReportBean.ListBeanXXXX data) {
        ReportResultItem item = new ReportResultItem(data.getName(),
                data.getReportSource(), data.getUpdateTime(), data.getSize(), data.getUrl(),
                data.getCollect() == 1, data.getId(), "<em>" + mSearchRequestBean.getKeywords() + "</em>");
        item.setReadCount(data.getReadCountProgram());
        allList.add(item);

    }

    /**
     * The icon is passed as null, and the highlight is the current keyword in em tags.
     */
    private void addCompanyData(SearchResponseBean.CompanyBean.ListBeanXXX data) {
        CompanyResultItem item = new CompanyResultItem(null, data.getCompany(),
                data.getCompanyFaren(), "<em>" + mSearchRequestBean.getKeywords() + "</em>", data.getDetail(), data.getQyZiben(), data.getQyTime());
        allList.add(item);

    }

    private void addProductData(SearchResponseBean.ProductBean.ListBean data) {
        ProjectResultItem item = new ProjectResultItem(data.getIcon(), data.getProduct(), data.getRecentLunci(),
                data.getYewu(), data.getHighlightString(), data.getDetail(), data.getMatchReason());
        item.setPlate(data.getPlateName());
        item.setPlate_name_all(data.getPlate_name_all());
        allList.add(item);
    }

    /**
     * The highlight is the current keyword wrapped in em tags, and an empty string is passed in
     * the fourth position.
     */
    private void addNewsData(SearchResponseBean.NewsBean.ListBeanXXXX data) {
        NewsResultItem item = new NewsResultItem(data.getTitle(), "<em>" + mSearchRequestBean.getKeywords() + "</em>",
                data.getLink(), "", data.getSource(), data.getPostTime(), data.getNewsId());
        allList.add(item);
    }

    /**
     * The id and user code are set after construction from the person's id and usercode fields.
     */
    private void addPersonData(SearchResponseBean.PersonBean.ListBeanXX data) {
        PersonResultItem item = new PersonResultItem(data.getIcon(), data.getName(), data.getRelationCompany(),
                data.getZhiwuDesc(), data.getMatchReason(), data.getHighlightString(),
                data.getMatchReason(), data.getTicketId());
        item.setId(data.getPersonId());
        item.setUserCode(data.getUsercode());
        allList.add(item);
    }

    /**
     * Applies the same cap as the labels above: 200 gives "200", 201 gives "200+".
     */
    private String showCount(int count){
        return String.valueOf(count > MAX_ITEM_COUNT?"200+":count);
    }

}

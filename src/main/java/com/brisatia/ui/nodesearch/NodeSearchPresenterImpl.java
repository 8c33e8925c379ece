/*
 * Turns one keyword search response into a flat list of display rows for the view, grouped into
 * project, agency and person sections. getSearchData sends the request and shows progress. The
 * annotated success handler stores the three counts and the server's section order, then rebuilds
 * two row lists per section, one collapsed and one expanded. updateOpenOrCloseView joins the
 * chosen list of each section in that order and hands the result to the view, so it can be called
 * again to toggle a section without a new request. Either the success or the failure handler hides
 * the progress.
 */
package com.brisatia.ui.nodesearch;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SearchRequestBean;
import com.brisatia.common.bean.response.SearchResponseBean;
import com.brisatia.common.bean.search.AgencyResultItem;
import com.brisatia.common.bean.search.PersonResultItem;
import com.brisatia.common.bean.search.ProjectResultItem;
import com.brisatia.common.bean.search.SearchBottomItem;
import com.brisatia.common.bean.search.SearchEmptyItem;
import com.brisatia.common.bean.search.SearchResultItem;
import com.brisatia.common.bean.search.SearchTitleItem;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class NodeSearchPresenterImpl extends BasePresenterImpl implements NodeSearchContract.Presenter {
    private NodeSearchContract.View mView;
    /**
     * Each section keeps a pair of lists built together from the same response. The "Open" list
     * holds up to MAX_ITEM_COUNT results and the "Close" list at most ALL_MAX_VISIBLE_COUNT. Both
     * are cleared and rebuilt on each successful response.
     */
    private List<SearchResultItem> mProjectOpenResultItems = new ArrayList<>();
    private List<SearchResultItem> mProjectCloseResultItems = new ArrayList<>();
    private List<SearchResultItem> mPersonOpenResultItems = new ArrayList<>();
    private List<SearchResultItem> mPersonCloseResultItems = new ArrayList<>();
    private List<SearchResultItem> mAgencyOpenResultItems = new ArrayList<>();
    private List<SearchResultItem> mAgencyCloseResultItems = new ArrayList<>();
    /**
     * Holds the section keys in the order the response gives them; only the three
     * SEARCH_ITEM_ALL_* values are matched when the view list is built.
     */
    private List<String> orderList = new ArrayList<>();
    private static final String SEARCH_ITEM_ALL_PRODUCT = "product";
    private static final String SEARCH_ITEM_ALL_AGENCY = "institution";
    private static final String SEARCH_ITEM_ALL_PERSON = "person";
    /**
     * A section never shows results past its first 10, and its collapsed form shows the first 5.
     */
    private static final int MAX_ITEM_COUNT = 10;
    private static final int ALL_MAX_VISIBLE_COUNT = 5;
    /**
     * Sum of the three section counts from the last response. It is -1 until a response arrives,
     * and 0 makes the view show its no-result state.
     */
    private int mTotal = -1;
    private int mProductCount;
    private int mAgencyCount;
    private int mPersonCount;

    public NodeSearchPresenterImpl(NodeSearchContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // Registers itself with the view so the view can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void getSearchData(String pageId) {
        SearchRequestBean searchRequestBean = new SearchRequestBean();
        searchRequestBean.setType("");
        // The page id is sent as the search keywords.
        searchRequestBean.setKeywords(pageId);
        mDataSource.searchResult(this, searchRequestBean);
        // Progress is shown once the request is handed off; both API handlers hide it.
        AppEventBus.showProgress();
    }

    @Override
    public void updateOpenOrCloseView(boolean pOpenOrClose, boolean tOpenOrClose, boolean cOpenOrClose) {
        List<SearchResultItem> searchResultItems = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            switch (orderList.get(i)) {
                case SEARCH_ITEM_ALL_PRODUCT:
                    searchResultItems.addAll(pOpenOrClose ? mProjectOpenResultItems : mProjectCloseResultItems);
                    break;
                case SEARCH_ITEM_ALL_AGENCY:
                    searchResultItems.addAll(cOpenOrClose ? mAgencyOpenResultItems : mAgencyCloseResultItems);
                    break;
                case SEARCH_ITEM_ALL_PERSON:
                    searchResultItems.addAll(tOpenOrClose ? mPersonOpenResultItems : mPersonCloseResultItems);
                    break;
            }
        }
        mView.showSearchDataSuccess(searchResultItems);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataSuccess(SearchResponseBean searchResponseBean) {
        // Counts are stored before the section builders run, because each builder skips its
        // section when its count is 0 and updateHeader sums them.
        mProductCount = searchResponseBean.getProduct().getCount();
        mAgencyCount = searchResponseBean.getInstitution().getCount();
        mPersonCount = searchResponseBean.getPerson().getCount();
        updateHeader();
        // The order is replaced before updateOpenOrCloseView reads it below.
        orderList.clear();
        orderList.addAll(searchResponseBean.getOrder());
        updateProject(searchResponseBean.getProduct().getList());
        updateAgency(searchResponseBean.getInstitution().getList());
        updatePerson(searchResponseBean.getPerson().getList());
        // Branches on the server counts, not on the rows built; a response with no hits anywhere
        // shows the no-result view instead of an empty list.
        if (mTotal == 0) {
            mView.showNoValueView();
        } else {
            // The first display after a search shows every section collapsed.
            updateOpenOrCloseView(false, false, false);
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SEARCH_SEARCH)
    public void onSearchDataFailed() {
        // A failed search shows the same no-result view as an empty one, and the stored lists are
        // left as they were.
        mView.showNoValueView();
        AppEventBus.hideProgress();
    }

    private void updateHeader() {
        mTotal = mProductCount + mAgencyCount + mPersonCount;
    }

    /**
     * Builds both person lists. The title count is the number of rows shown, capped at 10, not the
     * server count. With 8 results, the expanded list is title "(8)", 8 rows, a bottom item marked
     * true and an empty item (11 entries); the collapsed list is the title, the first 5 rows, a
     * bottom item marked false and an empty item (8 entries). With 3 results, both lists are the
     * title, 3 rows and an empty item, with no bottom item.
     */
    private void updatePerson(List<SearchResponseBean.PersonBean.ListBeanXX> pList) {
        mPersonOpenResultItems.clear();
        mPersonCloseResultItems.clear();
        if (mPersonCount > 0) {
            int showCount = pList.size() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : pList.size();
            mPersonOpenResultItems.add(new SearchTitleItem("人物(" + showCount + ")"));
            mPersonCloseResultItems.add(new SearchTitleItem("人物(" + showCount + ")"));
            for (int i = 0; i < showCount; i++) {
                // Only the first ALL_MAX_VISIBLE_COUNT rows go into the collapsed list, and each
                // list gets its own item instance.
                if ((i < ALL_MAX_VISIBLE_COUNT)) {
                    mPersonCloseResultItems.add(addPersonData(pList.get(i)));
                }
                mPersonOpenResultItems.add(addPersonData(pList.get(i)));
            }
            // The bottom toggle row appears only when collapsing hides something, that is, when
            // there are more than 5 rows.
            if (showCount > ALL_MAX_VISIBLE_COUNT) {
                mPersonCloseResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PERSON, false));
                mPersonOpenResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PERSON, true));
            }
            // Both lists end with an empty item after the section.
            mPersonOpenResultItems.add(new SearchEmptyItem());
            mPersonCloseResultItems.add(new SearchEmptyItem());
        }
    }

    /**
     * Builds the agency lists with the same layout as updatePerson, using the SEARCH_AGENCY bottom
     * item.
     */
    private void updateAgency(List<SearchResponseBean.InstitutionBean.ListBeanX> cList) {
        mAgencyCloseResultItems.clear();
        mAgencyOpenResultItems.clear();
        if (mAgencyCount > 0) {
            int showCount = cList.size() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : cList.size();
            mAgencyCloseResultItems.add(new SearchTitleItem("机构(" + showCount + ")"));
            mAgencyOpenResultItems.add(new SearchTitleItem("机构(" + showCount + ")"));
            for (int i = 0; i < showCount; i++) {
                if ((i < ALL_MAX_VISIBLE_COUNT)) {
                    mAgencyCloseResultItems.add(addAgencyData(cList.get(i)));
                }
                mAgencyOpenResultItems.add(addAgencyData(cList.get(i)));
            }
            if (showCount > ALL_MAX_VISIBLE_COUNT) {
                mAgencyCloseResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_AGENCY, false));
                mAgencyOpenResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_AGENCY, true));
            }
            mAgencyOpenResultItems.add(new SearchEmptyItem());
            mAgencyCloseResultItems.add(new SearchEmptyItem());
        }
    }

    /**
     * Builds the project lists with the same layout, using SEARCH_PROJECT. It reads mProductCount,
     * so it must run after the counts are set.
     */
    private void updateProject(List<SearchResponseBean.ProductBean.ListBean> pList) {
        mProjectCloseResultItems.clear();
        mProjectOpenResultItems.clear();
        if (mProductCount > 0) {
            int showCount = pList.size() > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : pList.size();
            mProjectCloseResultItems.add(new SearchTitleItem("项目(" + showCount + ")"));
            mProjectOpenResultItems.add(new SearchTitleItem("项目(" + showCount + ")"));
            for (int i = 0; i < showCount; i++) {
                if ((i < ALL_MAX_VISIBLE_COUNT)) {
                    mProjectCloseResultItems.add(addProductData(pList.get(i)));
                }
                mProjectOpenResultItems.add(addProductData(pList.get(i)));
            }
            if (showCount > ALL_MAX_VISIBLE_COUNT) {
                mProjectCloseResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PROJECT, false));
                mProjectOpenResultItems.add(new SearchBottomItem(Constants.SearchType.SEARCH_PROJECT, true));
            }
            mProjectOpenResultItems.add(new SearchEmptyItem());
            mProjectCloseResultItems.add(new SearchEmptyItem());
        }
    }

    /**
     * Maps one agency result to a row item, passing the fields in the order the item's constructor
     * takes them.
     */
    private AgencyResultItem addAgencyData(SearchResponseBean.InstitutionBean.ListBeanX alBean) {
        return new AgencyResultItem(alBean.getIcon(), alBean.getJgname(), alBean.getJgType()
                , alBean.getDesc(), alBean.getHighlightString(), alBean.getDetail(), alBean.getMatchReason(), alBean.getTicket());
    }

    private ProjectResultItem addProductData(SearchResponseBean.ProductBean.ListBean lBean) {
        return new ProjectResultItem(lBean.getIcon(), lBean.getProduct(), lBean.getLunci()
                , lBean.getYewu(), lBean.getHighlightString(), lBean.getDetail(), lBean.getMatchReason(), lBean.getTicket());
    }

    /**
     * The person's job fields come from the first entry of the zhiwei list. A null or empty list
     * gives empty strings rather than failing on get(0).
     */
    private PersonResultItem addPersonData(SearchResponseBean.PersonBean.ListBeanXX lBean) {
        List<SearchResponseBean.PersonBean.ListBeanXX.ZhiweiBean> zhiwei = lBean.getZhiwei();
        PersonResultItem personResultItem = new PersonResultItem(lBean.getIcon(), lBean.getName(),
                zhiwei == null || zhiwei.size() == 0 ? "" : zhiwei.get(0).getName(),
                zhiwei == null || zhiwei.size() == 0 ? "" : zhiwei.get(0).getZhiwu(),
                lBean.getMatchReason(),
                lBean.getHighlightString(), lBean.getMatchReason(), lBean.getTicket()
        );
        personResultItem.setId(lBean.getPersonId());
        personResultItem.setUserCode(lBean.getUsercode());
        return personResultItem;
    }

    /**
     * Caps a count at MAX_ITEM_COUNT and returns it as text; for example, 15 gives "10" and 7
     * gives "7".
     */
    private String showCount(int count) {
        return String.valueOf(count > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : count);
    }
}

/*
 * Contract between the person search screen and its presenter. The view starts the author or tzr
 * search, and then pages with the matching getMore call. The presenter reports totals and results
 * back through updateSearchResult and ends paging with loadEnd.
 */
package com.brisatia.ui.personsearch;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.search.beans.SearchResult;

import java.util.List;

public interface PersonSearchContract {

    interface Presenter extends BasePresenter {

        void getPersonSearch(String type,String searchText,String tab);
        /**
         * Takes no query; it continues the search last started by getPersonSearch.
         */
        void getMorePersonSearch();
        void getTzrSearch(String type,String searchText);
        void getMoreTzrSearch();
        void editFeedBack(String name, String personId, String feedback);
    }

    interface View extends BaseView<Presenter> {
        void updateSearchResult(int total,List<SearchResult> results);
        void loadEnd();
    }
}

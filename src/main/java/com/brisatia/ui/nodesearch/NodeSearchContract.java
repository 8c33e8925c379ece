/*
 * MVP contract for node search. The presenter fetches results for a search string and rebuilds the
 * list from the open or collapsed state of the project, person and agency sections. The view shows
 * results or an empty state and can reset those section flags.
 */
package com.brisatia.ui.nodesearch;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.search.SearchResultItem;

import java.util.List;

public interface NodeSearchContract {

    interface View extends BaseView<Presenter> {
        void showNoValueView();

        void showSearchDataSuccess(List<SearchResultItem> data);

        void initOpenState();
    }

    interface Presenter extends BasePresenter {
        void getSearchData(String name);

        void updateOpenOrCloseView(boolean projectOpen, boolean isPersonOpen, boolean isAgencyOpen);
    }
}

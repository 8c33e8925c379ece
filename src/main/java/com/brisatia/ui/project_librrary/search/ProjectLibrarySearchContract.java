/*
 * Pairs the search screen's view and presenter: the presenter takes the query through getData and
 * drives the view's adapter, result list, empty state and refresh spinner.
 */
package com.brisatia.ui.project_librrary.search;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.ui.search.adapter.SearchResultAdapter;

public interface ProjectLibrarySearchContract {
    interface View extends BaseView<Presenter> {

        void setAdapter(SearchResultAdapter adapter);

        void showRecyclerView();

        void showNoValueView();

        void showSwipe();

        void hideSwipe();
    }

    interface Presenter extends BasePresenter {

        void getData(String text);
    }
}

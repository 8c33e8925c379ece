/*
 * Connects a search-results view to a data source, registers itself with the view on construction
 * and keeps no other state.
 */
package com.brisatia.ui.search.result;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;
import com.brisatia.ui.search.SearchContract;

public class SearchResultPresenterImpl extends BasePresenterImpl implements SearchContract.ResultPresenter {

    private SearchContract.ResultView mView;

    public SearchResultPresenterImpl(SearchContract.ResultView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // Because setPresenter is called here, constructing this object is all the wiring the pair
        // needs.
        mView.setPresenter(this);
    }
}

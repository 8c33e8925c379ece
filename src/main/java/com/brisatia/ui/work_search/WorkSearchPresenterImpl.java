/*
 * Presenter for the work search screen that keeps the data source in its base class and the view
 * in mView. Constructing it is the whole wiring, because the constructor passes itself to the view
 * through setPresenter.
 */
package com.brisatia.ui.work_search;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class WorkSearchPresenterImpl extends BasePresenterImpl implements WorkSearchContract.Presenter {

    private WorkSearchContract.View mView;

    public WorkSearchPresenterImpl(DataSource dataSource, WorkSearchContract.View view) {
        super(dataSource);
        this.mView = view;
        mView.setPresenter(this);
    }
}

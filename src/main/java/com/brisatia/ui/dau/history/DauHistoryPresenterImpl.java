/*
 * Presenter for the history screen. It only stores its view and registers itself with that view,
 * and it adds no behavior of its own.
 */
package com.brisatia.ui.dau.history;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class DauHistoryPresenterImpl extends BasePresenterImpl implements DauHistoryContract.Presenter {

    private DauHistoryContract.View mView;

    public DauHistoryPresenterImpl(DataSource dataSource, DauHistoryContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }
}

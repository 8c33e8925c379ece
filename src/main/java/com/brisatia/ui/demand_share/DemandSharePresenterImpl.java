/*
 * Presenter for the share screen that passes its data source to the base class and registers
 * itself with the view on construction; it adds no behavior of its own.
 */
package com.brisatia.ui.demand_share;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class DemandSharePresenterImpl extends BasePresenterImpl implements DemandShareContract.Presenter {

    private DemandShareContract.View mView;

    public DemandSharePresenterImpl(DataSource mDataSource, DemandShareContract.View mView) {
        super(mDataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }
}

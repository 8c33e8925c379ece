/*
 * Presenter for the work-place screen that passes the data source to its base and registers itself
 * with the view through setPresenter; it issues no requests.
 */
package com.brisatia.ui.work_place;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class WorkPlacePresenterImpl extends BasePresenterImpl implements WorkPlaceContract.Presenter {
    private WorkPlaceContract.View mView;
    public WorkPlacePresenterImpl(DataSource source, WorkPlaceContract.View mView) {
        super(source);

        this.mView = mView;
        mView.setPresenter(this);
    }
}

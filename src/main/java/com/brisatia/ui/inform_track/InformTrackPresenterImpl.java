/*
 * Presenter for the tracking screen. It passes the data source to its base class and registers
 * itself with the view, and adds no behavior beyond that.
 */
package com.brisatia.ui.inform_track;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class InformTrackPresenterImpl extends BasePresenterImpl implements InformTrackContract.Presenter {
    private InformTrackContract.View mView;

    public InformTrackPresenterImpl(DataSource dataSource, InformTrackContract.View view) {
        super(dataSource);
        mView = view;
        // Called in the constructor, so the view holds its presenter as soon as this object
        // exists.
        mView.setPresenter(this);
    }
}

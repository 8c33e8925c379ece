/*
 * Registers itself on the report category editor view through setPresenter and passes the data
 * source up to BasePresenterImpl. It adds no other behavior.
 */
package com.brisatia.ui.report_edit;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class ReportEditPresenterImpl extends BasePresenterImpl implements ReportEditContract.Presenter {

    private ReportEditContract.View mView;

    public ReportEditPresenterImpl(DataSource dataSource, ReportEditContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

}

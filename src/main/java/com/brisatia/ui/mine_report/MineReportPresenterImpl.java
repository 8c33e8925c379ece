/*
 * Builds the presenter for the report tabs screen over a DataSource and registers it with the
 * given view through setPresenter. It keeps the view reference and adds no behaviour of its own.
 */
package com.brisatia.ui.mine_report;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class MineReportPresenterImpl extends BasePresenterImpl implements MineReportContract.Presenter {

    private MineReportContract.View mView;

    public MineReportPresenterImpl(@NonNull DataSource dataSource, MineReportContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);

    }


}

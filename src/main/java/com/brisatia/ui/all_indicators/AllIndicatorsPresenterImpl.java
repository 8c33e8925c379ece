/*
 * Presenter for the all-indicators screen. Its constructor passes the data source to
 * BasePresenterImpl and registers itself with the view through setPresenter, so constructing it is
 * all the wiring needed.
 */
package com.brisatia.ui.all_indicators;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class AllIndicatorsPresenterImpl extends BasePresenterImpl implements AllIndicatorsContract.Presenter {
    private AllIndicatorsContract.View mView;

    public AllIndicatorsPresenterImpl(@NonNull DataSource mDataSource, @NonNull AllIndicatorsContract.View baseView) {
        super(mDataSource);
        mView  = baseView;
        mView.setPresenter(this);
    }
}

/*
 * Presenter for one indicator page. Its constructor passes the data source to BasePresenterImpl
 * and registers itself with the view through setPresenter.
 */
package com.brisatia.ui.all_indicators.child;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class IndicatorsPresenterImpl extends BasePresenterImpl implements IndicatorsContract.Presenter {
    private IndicatorsContract.View mView;

    public IndicatorsPresenterImpl(@NonNull DataSource mDataSource, @NonNull IndicatorsContract.View baseView) {
        super(mDataSource);
        mView  = baseView;
        mView.setPresenter(this);
    }
}

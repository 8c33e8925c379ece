/*
 * Presenter for the service square screen. It passes the data source to its base class and
 * registers itself with the view passed in, so constructing it wires the pair.
 */
package com.brisatia.ui.service_square;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class ServiceSquarePresenterImpl extends BasePresenterImpl implements ServiceSquareContract.Presenter {
    private ServiceSquareContract.View mView;

    public ServiceSquarePresenterImpl(@NonNull DataSource dataSource, @NonNull ServiceSquareContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

}

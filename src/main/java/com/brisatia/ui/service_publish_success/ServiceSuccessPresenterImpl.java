/*
 * Presenter for the publish-success screen: the data source goes to its base class, and it keeps
 * the view it drives.
 */
package com.brisatia.ui.service_publish_success;

import androidx.annotation.NonNull;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class ServiceSuccessPresenterImpl extends BasePresenterImpl implements ServiceSuccessContract.Presenter {
    private ServiceSuccessContract.View mView;

    public ServiceSuccessPresenterImpl(@NonNull DataSource dataSource, @NonNull ServiceSuccessContract.View view) {
        super(dataSource);
        mView = view;
        // Registers itself with the view, so constructing it is enough to wire the pair.
        mView.setPresenter(this);
    }

}

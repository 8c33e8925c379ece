/*
 * Links the BP root view to its presenter. The constructor passes the data source to the base
 * class and registers itself with the view through setPresenter.
 */
package com.brisatia.ui.bp;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class BpRootPresenterImpl extends BasePresenterImpl implements BpRootContract.Presenter {

    private BpRootContract.View mView;

    public BpRootPresenterImpl(DataSource dataRepository, BpRootContract.View view) {
        super(dataRepository);
        mView = view;
        view.setPresenter(this);
    }


}

/*
 * Presenter that hands the data source to its base class, keeps the view, and registers itself
 * with that view when constructed; it adds no further behaviour.
 */
package com.brisatia.ui.change_phone;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class ChangePhonePresenterImpl extends BasePresenterImpl implements ChangePhoneContract.Presenter {
    private ChangePhoneContract.View mView;

    public ChangePhonePresenterImpl(DataSource dataSource, ChangePhoneContract.View view){
        super(dataSource);

        mView = view;
        view.setPresenter(this);
    }
}

/*
 * Presenter for the portrait screen that only registers itself on its view. It makes no
 * data-source requests, since the fragment reads its tags from its arguments.
 */
package com.brisatia.ui.all_portrait;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class AllPortraitPresenterImpl extends BasePresenterImpl implements AllPortraitContract.Presenter {

    private AllPortraitContract.View mView;

    public AllPortraitPresenterImpl(DataSource dataSource, AllPortraitContract.View view) {
        super(dataSource);

        mView = view;
        mView.setPresenter(this);
    }

}

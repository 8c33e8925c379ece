/*
 * Presenter for the social screen: it passes the data source to its base class and, while being
 * constructed, hands itself to the view through setPresenter.
 */
package com.brisatia.ui.social;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class SocialPresenterImpl extends BasePresenterImpl implements SocialContract.Presenter {
    private SocialContract.View mView;

    public SocialPresenterImpl(DataSource dataSource, SocialContract.View view) {
        super(dataSource);
        this.mView = view;
        this.mView.setPresenter(this);
    }
}

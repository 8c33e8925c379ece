/*
 * A minimal wallet presenter: it stores the view and registers itself through setPresenter, adding
 * no requests beyond its base class.
 */
package com.brisatia.ui.mine_wallet;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class MineWalletPresenterImpl extends BasePresenterImpl implements MineWalletContract.Presenter {

    private MineWalletContract.View mView;
    public MineWalletPresenterImpl(DataSource mDataSource, MineWalletContract.View view) {
        super(mDataSource);
        this.mView = view;
        mView.setPresenter(this);
    }
}

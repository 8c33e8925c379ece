/*
 * Empty view and presenter contracts that pair MineWalletFragment with MineWalletPresenterImpl;
 * they add nothing to the base types.
 */
package com.brisatia.ui.mine_wallet;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface MineWalletContract {

    interface View extends BaseView<Presenter>{

    }

    interface Presenter extends BasePresenter{

    }
}

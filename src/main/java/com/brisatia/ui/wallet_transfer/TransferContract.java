/*
 * Links the withdrawal screen and its presenter: the view passes in a validated amount, and the
 * presenter reports the outcome through the success or failure callback.
 */
package com.brisatia.ui.wallet_transfer;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

interface TransferContract {

    interface Presenter extends BasePresenter {
        /**
         * 提现 amount 元
         */
        void transfer(int amount);
    }

    interface View extends BaseView<Presenter> {
        void transferSuccess();

        void transferFailed();
    }
}

/*
 * Joins the withdrawal list screen to its presenter. The view gives refresh control, its
 * RecyclerView and a place for the adapter; the presenter only needs a way to load the first page.
 */
package com.brisatia.ui.mine_wallet.transfer;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface WalletTransferContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(TransferAdapter adapter);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}

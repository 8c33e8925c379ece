/*
 * Joins the income list screen to its presenter. The view gives refresh control, its RecyclerView
 * and a place for the adapter and the balance; the presenter only needs a way to load the first
 * page.
 */
package com.brisatia.ui.mine_wallet.income;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface WalletIncomeContract {

    interface View extends BaseView<Presenter> {

        void startRefresh();

        void stopRefresh(boolean success);

        RecyclerView getRecyclerView();

        void updateAdapter(IncomeAdapter adapter);

        void updateBalance(String balance);
    }

    interface Presenter extends BasePresenter {

        void getFirstData();
    }
}

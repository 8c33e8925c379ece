/*
 * Pairs the purchase history view, which shows the adapter, supplies an empty view and starts the
 * invoice screen, with the presenter that loads the list and refreshes a row after invoicing.
 */
package com.brisatia.ui.purchase_history;

import android.app.Activity;
import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface PurchaseHistoryContract {
    interface View extends BaseView<Presenter> {

        void updateAdapter(PurchaseHistoryAdapter mAdapter);

        android.view.View getReloadView();

        void moveToInvoice(Intent intent);

        Activity getActivity();
    }

    interface Presenter extends BasePresenter {

        void getList();

        void updateAdapter();
    }
}

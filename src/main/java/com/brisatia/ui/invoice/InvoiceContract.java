/*
 * Pairs the invoice form view with its presenter. The presenter runs company searches and invoice
 * submission. The view shows search progress, the result list, a picked company with its tax
 * number, and success.
 */
package com.brisatia.ui.invoice;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface InvoiceContract {
    interface View extends BaseView<Presenter> {
        void showCompanyMatch();
        void hideCompanyMatch();
        void updateAdapter(InvoiceAdapter mAdapter);
        void updateCompanyAndTax(String company, String creditCode);

        void showInvoiceSuccess();
    }

    interface Presenter extends BasePresenter {
        void searchDuty(String company);
        void submit(String mType, String orderId, String head, String tax, String email);
    }
}

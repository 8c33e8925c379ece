/*
 * Defines the claim edit view, which is told when an update succeeds, and a presenter that stores
 * a ticket and sends a field update.
 */
package com.brisatia.ui.edit_claim;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface EditClaimContract {

    interface View extends BaseView<Presenter> {
        void updateSuccess();
    }

    interface Presenter extends BasePresenter {
        void updateUserProfile(String key, String value);

        void setTicket(String ticket);
    }
}

/*
 * Declares both halves of the edit-input screen: the presenter saves a value and holds a ticket,
 * and the view is told when a save has succeeded.
 */
package com.brisatia.ui.edit_input;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface EditInputContract {

    interface Presenter extends BasePresenter {
        void updateUserProfile(String field, String value);
        void updateImCardInfo(String type, String value, String rCardTitle);
        /**
         * Stored by the presenter and sent with later profile updates.
         */
        void setTicket(String ticket);
    }

    interface View extends BaseView<Presenter> {
        void updateSuccess();
    }
}

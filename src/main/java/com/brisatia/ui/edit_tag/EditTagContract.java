/*
 * Pairs a presenter that accepts a profile update (nick and phone) and a ticket string with a view
 * that only receives its presenter.
 */
package com.brisatia.ui.edit_tag;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface EditTagContract {

    interface Presenter extends BasePresenter {

        void updateUserProfile(String nick, String phone);

        void setTicket(String ticket);

    }

    interface View extends BaseView<Presenter> {

    }

}

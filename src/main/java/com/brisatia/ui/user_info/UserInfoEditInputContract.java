/*
 * Declares the single-field update presenter, which needs the ticket set before updating, and the
 * view told of success or failure.
 */
package com.brisatia.ui.user_info;

import android.os.Bundle;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface UserInfoEditInputContract {

    void setArguments(Bundle arguments);

    interface Presenter extends BasePresenter {

        void updateUserProfile(String field, String value);

        void setTicket(String ticket);
    }

    interface View extends BaseView<Presenter> {

        void updateSuccess();

        void updateFail();
    }
}

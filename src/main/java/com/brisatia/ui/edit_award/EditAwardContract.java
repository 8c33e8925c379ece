/*
 * Pairs the award editor's presenter, which saves, hides and holds the request ticket, with the
 * view it drives to submit, open other screens and return a result.
 */
package com.brisatia.ui.edit_award;

import android.content.Intent;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface EditAwardContract {

    interface Presenter extends BasePresenter {
        void editAward(String id, String title, String date, String desc);
        void setTicket(String ticket);
        void delSubmitClick(String winexpId);
    }

    interface View extends BaseView<Presenter> {
        void toEditInform(Intent intent, int code);
        void setSubmitClick();
        void setResultIntent(Intent data, int code);
    }
}

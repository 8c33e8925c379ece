/*
 * Pairs the answer screen's roles: the presenter submits an answer for a service, and the view
 * reports when it succeeded.
 */
package com.brisatia.ui.service_answer;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface ServiceAnswerContract {
    interface View extends BaseView<Presenter> {
        void showAnswerSuccess();
    }

    interface Presenter extends BasePresenter {
        void answerPayService(String serviceId,String content,String anonymous);
    }
}

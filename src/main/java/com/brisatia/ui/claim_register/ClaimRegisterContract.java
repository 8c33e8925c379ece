/*
 * Pairs the claim screen's view and presenter: the presenter takes one filled request, and the
 * view hears back only about success.
 */
package com.brisatia.ui.claim_register;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.ClaimProductRequestBean;

public interface ClaimRegisterContract {

    interface View extends BaseView<Presenter> {
        void claimProductSuccess();
    }

    interface Presenter extends BasePresenter {
        void claimProduct(ClaimProductRequestBean requestBean);
    }
}

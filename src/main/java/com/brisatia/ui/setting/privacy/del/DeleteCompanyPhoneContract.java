/*
 * Pairs the delete-contact screen with its presenter: the presenter sends phone or email codes and
 * submits the request, and it reports each success back through the matching view callback.
 */
package com.brisatia.ui.setting.privacy.del;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.request.DeleteCompanyRequestBean;

public interface DeleteCompanyPhoneContract {
    interface V extends BaseView<P> {
        void sendPhoneCodeSuccess();
        void sendEmailCodeSuccess();
        void submitSuccess();
    }
    interface P extends BasePresenter {
        void sendPhoneCode(String phoneNumber);
        void sendEmailCode(String emailNumber);
        void submit(DeleteCompanyRequestBean requestBean);
    }
}

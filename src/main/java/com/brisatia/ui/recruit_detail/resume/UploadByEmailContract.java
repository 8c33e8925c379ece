/*
 * Contract between the email upload screen and its presenter: send an address, report success.
 */
package com.brisatia.ui.recruit_detail.resume;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

interface UploadByEmailContract {
    interface V extends BaseView<P> {
        void sendSuccess();
    }

    interface P extends BasePresenter {
        void sendEmail(String email);
    }
}

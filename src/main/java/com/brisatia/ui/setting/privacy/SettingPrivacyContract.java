package com.brisatia.ui.setting.privacy;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

/**
 * Pairs a presenter that toggles the contact-permission flag with a view that redraws its switch.
 */
interface SettingPrivacyContract {

    interface P extends BasePresenter {
        void changeAllowContact();
    }

    interface V extends BaseView<P> {
        void initAllowContact();
    }
}

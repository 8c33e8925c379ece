/*
 * Defines the sign-up screen. The presenter's signUp receives the form values, and the view learns
 * through updateSignSuccess that the request succeeded.
 */
package com.brisatia.ui.voice.voice_sign;

import android.text.Editable;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VoiceSignContract {

    interface View extends BaseView<Presenter> {

        void updateSignSuccess();
    }

    interface Presenter extends BasePresenter {
        /**
         * Arguments in order: type, related id, name, company, position, phone, reason, personal
         * profile and project profile.
         */
        void signUp(String type,String id,CharSequence name, CharSequence company, CharSequence position, CharSequence cardPhone, CharSequence content, CharSequence people, Editable project);
    }
}

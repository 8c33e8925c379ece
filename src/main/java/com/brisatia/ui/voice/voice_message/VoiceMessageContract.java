/*
 * Pairs the view and presenter roles for the voice message screen; neither adds methods to its
 * base type.
 */
package com.brisatia.ui.voice.voice_message;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VoiceMessageContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}

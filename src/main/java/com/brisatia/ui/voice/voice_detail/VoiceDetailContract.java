/*
 * Empty view and presenter contracts for the voice detail screen, each typed against the other.
 */
package com.brisatia.ui.voice.voice_detail;

import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;

public interface VoiceDetailContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}

/*
 * Presenter for the voice message screen; it holds its view and registers itself with that view
 * when constructed, adding nothing beyond BasePresenterImpl.
 */
package com.brisatia.ui.voice.voice_message;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class VoiceMessagePresenterImpl extends BasePresenterImpl implements VoiceMessageContract.Presenter {

    private VoiceMessageContract.View mView;

    public VoiceMessagePresenterImpl(DataSource mDataSource, VoiceMessageContract.View view) {
        super(mDataSource);
        mView = view;
        // Calling setPresenter here means that constructing the presenter is enough to wire both
        // sides together.
        mView.setPresenter(this);
    }
}

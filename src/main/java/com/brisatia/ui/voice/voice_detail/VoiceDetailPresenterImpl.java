/*
 * Stores its view and registers itself through setPresenter in the constructor, so creating it
 * wires both sides of the screen.
 */
package com.brisatia.ui.voice.voice_detail;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.data.DataSource;

public class VoiceDetailPresenterImpl extends BasePresenterImpl implements VoiceDetailContract.Presenter {

    private VoiceDetailContract.View mView;

    public VoiceDetailPresenterImpl(DataSource dataSource, VoiceDetailContract.View mView) {
        super(dataSource);

        this.mView = mView;
        mView.setPresenter(this);
    }

}

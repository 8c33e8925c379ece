// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice;

/**
 * A voice message: a tap plays it, a second tap stops it.
 */
public class EaseChatVoicePresenter extends EaseChatRowPresenter {

    private MediaPlayer player;

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowVoice(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        if (player != null) {
            stop();
            return;
        }
        // Only the local file is played here, while EaseUI also downloads a missing voice file and
        // marks the message as listened.
        try {
            player = new MediaPlayer();
            player.setDataSource(((EMVoiceMessageBody) message.getBody()).getLocalUrl());
            player.setOnCompletionListener(mp -> stop());
            player.prepare();
            player.start();
        } catch (Exception e) {
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.chatrow.EaseChatRowVoice.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisatia.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

/**
 * A voice message: a voice icon and its length in seconds.
 */
public class EaseChatRowVoice extends EaseChatRow {

    private TextView lengthView;

    public EaseChatRowVoice(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_voice : R.layout.ease_row_sent_voice, this);
    }

    @Override
    protected void onFindViewById() {
        lengthView = findViewById(R.id.tv_length);
    }

    @Override
    protected void onSetUpView() {
        // This row keeps no unread dot and no playing animation, unlike the EaseUI voice row.
        lengthView.setText(((EMVoiceMessageBody) message.getBody()).getLength() + "\"");
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
    }
}

/*
 * Renders a row telling one side that an exchange request was declined, using a received or sent
 * layout by direction and putting the message text into tip_txt. Received rows get the fixed
 * phrase rewritten to name the sender. All binding is in onSetUpView; onViewUpdate does nothing.
 */
package com.brisatia.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.R;

public class EaseChatRowExWechat4 extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowExWechat4(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exwechat4 : R.layout.ease_row_sent_exwechat4, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tip_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String msg = txtBody.getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Every occurrence of the phrase is swapped, e.g. userNick "Amy" turns "您已拒绝与对方..."
            // into "Amy已拒绝和您..."; sent rows show the body unchanged.
            msg = msg.replace("您已拒绝与对方", message.getStringAttribute("userNick", "") + "已拒绝和您");
        }

        Spannable span = EaseSmileUtils.getSmiledText(context, msg);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }
}

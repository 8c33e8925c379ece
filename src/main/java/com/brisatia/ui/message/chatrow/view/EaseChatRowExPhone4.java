/*
 * Draws the chat row reporting a refused phone swap as a single line of text. Setup reads the text
 * body and, for received messages, rewrites the recipient-side phrase so that it names the other
 * user. Sent messages show the body as it is. onViewUpdate is empty, so the text is set only
 * during setup.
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

/**
 * 拒绝交换电话
 */
public class EaseChatRowExPhone4 extends EaseChatRow {

    private TextView contentView;

    public EaseChatRowExPhone4(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exphone4 : R.layout.ease_row_sent_exphone4, this);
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
        String content = txtBody.getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // For example, the body 您已拒绝与对方交换电话 with userNick A becomes A已拒绝和您交换电话. A body without
            // that phrase is left unchanged.
            content = content.replace("您已拒绝与对方", "" + message.getStringAttribute("userNick", "") + "已拒绝和您");
        }

        Spannable span = EaseSmileUtils.getSmiledText(context, content);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }
}

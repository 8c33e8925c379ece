/*
 * Renders a chat row for an exchange request carried in a text message, choosing the received or
 * sent layout from the message direction. A received request builds a sentence from the sender's
 * userNick and shows two buttons whose labels, enabled state, background and click handlers follow
 * the numeric ok attribute. A sent request builds a sentence from otherNick and shows text only.
 * onSetUpView simply delegates to onViewUpdate, so first binding and later refreshes take one
 * path, and button clicks go to the item click listener, which must be a
 * CustomMessageListItemClickListener.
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
import com.brisatia.ui.message.chatrow.listener.CustomMessageListItemClickListener;

public class EaseChatRowExWechat1 extends EaseChatRow {
    private TextView contentView;
    private TextView contentLeft;
    private TextView contentRight;

    public EaseChatRowExWechat1(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exwechat1 : R.layout.ease_row_sent_exwechat1, this);
    }

    @Override
    protected void onFindViewById() {
        // Received rows take their text from content_text and also wire up both buttons; sent rows
        // use tip_txt and leave contentLeft and contentRight null, which onViewUpdate touches only
        // on the received path.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            contentView = findViewById(R.id.content_text);
            contentView.setVisibility(VISIBLE);
            contentLeft = findViewById(R.id.content_left);
            contentLeft.setText("拒绝");
            contentLeft.setVisibility(VISIBLE);
            contentRight = findViewById(R.id.content_right);
            contentRight.setText("同意");
            contentRight.setVisibility(VISIBLE);
        } else {
            contentView = findViewById(R.id.tip_txt);
        }
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        String nickname;
        EMTextMessageBody body = (EMTextMessageBody) message.getBody();
        String msg = body.getMessage();
        int ok;
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Every occurrence of the request word is stripped from the body before joining; e.g.
            // userNick "Amy" and body "申请交换微信" give "Amy申请和您交换微信", while a sent row with otherNick
            // "Bob" gives "您申请和Bob交换微信".
            nickname = message.getStringAttribute("userNick", "") + "申请和您" + msg.replace("申请", "");
            // "ok" state: 0 = pending, 2 = rejected, 3 = accepted
            ok = Integer.parseInt(message.getStringAttribute("ok", "0"));
            // A missing attribute parses as 0, a non-numeric one makes parseInt throw
            // NumberFormatException, and any value other than 0, 2 or 3 leaves the buttons as they
            // were last set.
            if (ok == 0) {
                contentLeft.setText("拒绝");
                contentLeft.setEnabled(true);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_left_negative);
                // Each click passes the bound message and an empty string; the cast throws
                // ClassCastException if the row was given a listener of another type.
                contentLeft.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onLeftViewClick(message, ""));
                contentLeft.setVisibility(VISIBLE);
                contentRight.setText("同意");
                contentRight.setEnabled(true);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_right_positive);
                contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, ""));
                contentRight.setVisibility(VISIBLE);
            } else if (ok == 2) {
                contentLeft.setText("已拒绝");
                contentLeft.setEnabled(false);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_middle_negative);
                contentLeft.setVisibility(VISIBLE);
                contentRight.setVisibility(GONE);
            } else if (ok == 3) {
                contentLeft.setVisibility(GONE);
                contentRight.setVisibility(VISIBLE);
                contentRight.setText("已同意");
                contentRight.setEnabled(false);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
            }
        } else {
            nickname = "您申请和" + message.getStringAttribute("otherNick", "") + msg.replace("申请", "");
        }

        Spannable span = EaseSmileUtils.getSmiledText(context, nickname);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onSetUpView() {
        onViewUpdate(message);
    }
}

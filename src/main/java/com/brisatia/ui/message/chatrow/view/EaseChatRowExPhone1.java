/*
 * Draws the chat row for a request to swap phone numbers. A received request shows the requester's
 * nickname, the request text and a pair of reject and accept buttons whose state comes from the
 * message's ok attribute. Taps on those buttons are forwarded to the list's
 * CustomMessageListItemClickListener. A sent request shows only a line naming the other party.
 * Both sides rebuild the text from the message body on every setup or update.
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

/**
 * 申请交换电话
 */
public class EaseChatRowExPhone1 extends EaseChatRow {

    private TextView contentView;
    private TextView contentLeft;
    private TextView contentRight;

    public EaseChatRowExPhone1(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exphone1 : R.layout.ease_row_sent_exphone1, this);
    }

    @Override
    protected void onFindViewById() {
        // Only the received layout's buttons are looked up, so on the sent side contentLeft and
        // contentRight stay null. onViewUpdate therefore touches them only for received messages.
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
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String content = txtBody.getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // The word 申请 is removed from the body and the requester's nickname is put in front.
            // For example, userNick A with the body 申请交换电话 reads A申请和您交换电话.
            content = message.getStringAttribute("userNick", "") + "申请和您" + content.replace("申请", "");

            // A missing ok attribute counts as 0. A value that is not an integer makes parseInt
            // throw NumberFormatException.
            int ok = Integer.parseInt(message.getStringAttribute("ok", "0"));
            // States 0 and 1 look the same: a pending request with both buttons active.
            if (ok == 1) {
                ok = 0;
            }

            // For any ok value other than 0 to 3 no branch runs, and the buttons keep whatever
            // text, state and listeners they already had.
            if (ok == 0) {
                contentLeft.setText("拒绝");
                contentLeft.setEnabled(true);
                contentLeft.setBackgroundResource(R.drawable.ease_chat_row_left_negative);
                // A tap casts itemClickListener to CustomMessageListItemClickListener, so the
                // list's listener must implement it. The value passed is an empty string.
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

                contentRight.setText("已同意");
                contentRight.setEnabled(false);
                contentRight.setVisibility(VISIBLE);
                contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
            }
        } else {
            // The sender's side names the other party from otherNick. For example, the body 申请交换电话
            // with otherNick B becomes 您申请和B交换电话.
            content = "您申请和" + message.getStringAttribute("otherNick", "") + content.replace("申请", "");
        }
        // Emoji codes in the assembled text are turned into image spans before display.
        Spannable span = EaseSmileUtils.getSmiledText(context, content);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onSetUpView() {
        onViewUpdate(message);
    }
}

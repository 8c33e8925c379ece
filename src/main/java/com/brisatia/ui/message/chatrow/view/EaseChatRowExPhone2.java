/*
 * Draws the chat row shown once a phone swap is agreed. It holds a status line and a rich block
 * with a title naming the other party, a phone icon, the number, and copy and dial buttons.
 * Everything is bound in onSetUpView, and onViewUpdate is empty, so later updates change nothing.
 * The number is not read here: the list's CustomMessageListItemClickListener writes it into
 * contentValue, and both buttons hand that text back through the same listener.
 */
package com.brisatia.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.R;
import com.brisatia.ui.message.chatrow.listener.CustomMessageListItemClickListener;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 交换电话
 */
public class EaseChatRowExPhone2 extends EaseChatRow {

    private TextView contentView;
    private TextView contentTitle;
    private ImageView contentIcon;
    private TextView contentValue;
    private TextView contentLeft;
    private TextView contentRight;

    public EaseChatRowExPhone2(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exphone2 : R.layout.ease_row_sent_exphone2, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tip_txt);
        // The rich block is shown on both sides, so both the sent and received layouts need
        // content_rich and every other id looked up here.
        findViewById(R.id.content_rich).setVisibility(VISIBLE);
        contentTitle = findViewById(R.id.content_title);
        contentIcon = findViewById(R.id.content_icon);
        contentValue = findViewById(R.id.content_value);
        contentLeft = findViewById(R.id.content_left);
        contentRight = findViewById(R.id.content_right);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String content = txtBody.getMessage();
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // On the receiving side the second-person phrase in the body is rewritten to name the
            // other user. For example, 您已同意与对方交换电话 with userNick A becomes A已同意和您交换电话. Bodies
            // without that phrase are shown unchanged.
            content = content.replace("您已同意与对方", "" + message.getStringAttribute("userNick", "") + "已同意和您");
            contentTitle.setText("" + message.getStringAttribute("userNick", "") + "的手机号");
        } else {
            // For sent messages, the inherited userAvatarView is loaded from the otherAvatar
            // attribute and cropped to a circle. Received rows leave the avatar untouched.
            Glide.with(context).load(message.getStringAttribute("otherAvatar", ""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(userAvatarView);
            contentTitle.setText("" + message.getStringAttribute("otherNick", "") + "的手机号");
        }
        contentIcon.setImageResource(R.drawable.ease_chat_row_phone);

        Spannable span = EaseSmileUtils.getSmiledText(context, content);
        // 设置内容
        contentView.setText(span, TextView.BufferType.SPANNABLE);

        ((CustomMessageListItemClickListener) itemClickListener).setTextValue(message, contentValue);

        contentLeft.setVisibility(VISIBLE);
        contentRight.setVisibility(VISIBLE);

        contentLeft.setText("复制");
        contentLeft.setBackgroundResource(R.drawable.ease_chat_row_left_positive);
        // Both buttons read contentValue when tapped, not at setup, so they copy or dial whatever
        // the listener last put there.
        contentLeft.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onLeftViewClick(message, contentValue.getText().toString()));

        contentRight.setText("拨打");
        contentRight.setBackgroundResource(R.drawable.ease_chat_row_right_positive);
        contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, contentValue.getText().toString()));
    }
}

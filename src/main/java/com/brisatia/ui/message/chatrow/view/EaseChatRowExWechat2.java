/*
 * Renders a row telling one side that an exchange request was accepted, pairing the message text
 * with a card that holds a title, a fixed icon, a value and one action button. All binding happens
 * in onSetUpView; onViewUpdate is empty, so later status updates leave the row unchanged. The
 * value text is filled in by the item click listener, and the button hands the listener whatever
 * that text holds when clicked.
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

public class EaseChatRowExWechat2 extends EaseChatRow {
    private TextView contentView;
    private TextView contentTitle;
    private ImageView contentIcon;
    private TextView contentValue;
    private TextView contentRight;

    public EaseChatRowExWechat2(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exwechat2 : R.layout.ease_row_sent_exwechat2, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.tip_txt);
        findViewById(R.id.content_rich).setVisibility(VISIBLE);
        contentTitle = findViewById(R.id.content_title);
        contentIcon = findViewById(R.id.content_icon);
        contentValue = findViewById(R.id.content_value);
        contentRight = findViewById(R.id.content_right);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String msg = txtBody.getMessage();
        // For received rows every occurrence of the fixed phrase is rewritten to name the sender,
        // e.g. userNick "Amy" turns "您已同意与对方..." into "Amy已同意和您..."; sent rows keep the body as
        // written.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            msg = msg.replace("您已同意与对方", message.getStringAttribute("userNick", "") + "已同意和您");
            contentTitle.setText(message.getStringAttribute("userNick", "") + "的微信号");
        } else {
            // Sent rows load the other party's avatar URL into the inherited avatar view, cropped
            // to a circle by CropCircleTransformation.
            Glide.with(context).load(message.getStringAttribute("otherAvatar", "")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(userAvatarView);
            contentTitle.setText(message.getStringAttribute("otherNick", "") + "的微信号");
        }

        contentIcon.setImageResource(R.drawable.ease_chat_row_wechat);
        Spannable span = EaseSmileUtils.getSmiledText(context, msg);
        contentView.setText(span, TextView.BufferType.SPANNABLE);
        ((CustomMessageListItemClickListener) itemClickListener).setTextValue(message, contentValue);
        contentRight.setVisibility(VISIBLE);
        contentRight.setText("复制并打开微信");
        contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
        // The value is read at click time rather than captured at setup, so the listener receives
        // whatever text it wrote through setTextValue.
        contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, contentValue.getText().toString()));
    }
}

/*
 * Extends the EaseUI message-list click callback with hooks that the custom chat rows call for
 * their left and right buttons and for filling in a text view.
 */
package com.brisatia.ui.message.chatrow.listener;

import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;

public interface CustomMessageListItemClickListener extends EaseChatMessageList.MessageListItemClickListener {
    void onLeftViewClick(EMMessage message, String fromValue);

    void onRightViewClick(EMMessage message, String fromValue);

    void setTextValue(EMMessage message, TextView textView);
}

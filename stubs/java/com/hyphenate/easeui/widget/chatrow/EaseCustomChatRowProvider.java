// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Lets the app draw its own kinds of message rows in EaseChatMessageList.
 */
public interface EaseCustomChatRowProvider {

    /**
     * How many row types the app uses; they are numbered from 1.
     */
    int getCustomChatRowTypeCount();

    /**
     * The app's row type of the message, or 0 when it is drawn as a plain message of its kind.
     */
    int getCustomChatRowType(EMMessage message);

    /**
     * The presenter for the message's row, or null to use the built-in one.
     */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}

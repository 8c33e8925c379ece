/*
 * Builds the chat row for a message by handing the context, message, position and adapter straight
 * to a new EaseChatRowSendBp whenever the EaseUI presenter asks through onCreateChatRow.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowSendBp;

/**
 * 发送BP
 */
public class EaseChatRowSendBpPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowSendBp(cxt, message, position, adapter);
    }
}

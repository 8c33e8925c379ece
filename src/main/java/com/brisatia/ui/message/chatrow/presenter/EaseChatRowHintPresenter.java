/*
 * Creates an EaseChatRowHint for each message the chat list assigns to this presenter. All other
 * presenter behaviour is inherited from EaseChatRowPresenter without change.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowHint;

public class EaseChatRowHintPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowHint(cxt, message, position, adapter);
    }
}

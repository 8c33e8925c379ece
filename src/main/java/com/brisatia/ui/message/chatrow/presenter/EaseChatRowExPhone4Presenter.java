/*
 * Gives the EaseUI chat list a new EaseChatRowExPhone4 for each message routed to this presenter.
 * Nothing else is overridden, so clicks follow EaseChatRowPresenter as is.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowExPhone4;

/**
 * 拒绝交换电话
 */
public class EaseChatRowExPhone4Presenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExPhone4(cxt, message, position, adapter);
    }
}

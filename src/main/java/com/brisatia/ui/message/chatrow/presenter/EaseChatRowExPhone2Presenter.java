/*
 * Gives the EaseUI chat list a new EaseChatRowExPhone2 for each message routed to this presenter.
 * Bubble clicks and all other behaviour come unchanged from EaseChatRowPresenter.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowExPhone2;

/**
 * 交换电话
 */
public class EaseChatRowExPhone2Presenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExPhone2(cxt, message, position, adapter);
    }
}

/*
 * Supplies the chat list row for a message: the EaseUI presenter's onCreateChatRow hook is
 * answered by building an EaseChatRowExPhone1 from the same context, message, position and
 * adapter, with no other logic.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowExPhone1;

/**
 * 申请交换电话
 */
public class EaseChatRowExPhone1Presenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExPhone1(cxt, message, position, adapter);
    }
}

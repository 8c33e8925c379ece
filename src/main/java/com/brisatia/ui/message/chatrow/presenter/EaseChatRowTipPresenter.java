/*
 * Creates an EaseChatRowTip for each message the chat list assigns to this presenter. Apart from
 * row creation, everything, click handling included, is inherited from EaseChatRowPresenter.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowTip;

public class EaseChatRowTipPresenter extends EaseChatRowPresenter {
    private static final String TAG = "EaseChatRowTipPresenter";

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTip(cxt, message, position, adapter);
    }
}

/*
 * Supplies an EaseChatRowExPosition for each message handed to this presenter. Unlike the card
 * presenter, it leaves bubble taps to the EaseChatRowPresenter defaults.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowExPosition;

/**
 * 职位推荐
 */
public class EaseChatRowExPositionPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExPosition(cxt, message, position, adapter);
    }

}

/*
 * Hands the EaseUI chat list a new EaseChatRowExWechat2 for every message routed to this
 * presenter. Bubble clicks and the rest come from EaseChatRowPresenter unchanged.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.brisatia.ui.message.chatrow.view.EaseChatRowExWechat2;

/**
 * 交换微信
 */
public class EaseChatRowExWechat2Presenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExWechat2(cxt, message, position, adapter);
    }

}

// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Makes the row of one kind of message (onCreateChatRow) and acts on a tap on its bubble.
 */
public abstract class EaseChatRowPresenter {

    private Context context;
    private EaseChatRow chatRow;
    private boolean anonymous;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.context = cxt;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                      boolean showUserNick) {
        chatRow.setUpView(message, position, itemClickListener, this, showUserNick);
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /**
     * A tap on the bubble that the list's listener left alone. Nothing happens by default.
     */
    public void onBubbleClick(EMMessage message) {
    }

    /**
     * In anonymous mode the other party's avatar and nickname are not shown.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    protected Context getContext() {
        return context;
    }
}

// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): the message adapter of EaseChatMessageList.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatBigExpressionPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVideoPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatVoicePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per message. Each row view keeps its presenter as its tag; rows are reused only for
 * messages of the same kind and direction.
 */
class EaseMessageAdapter extends BaseAdapter {

    /**
     * Text, big expression, image, voice, location, video and file, each received and sent.
     */
    private static final int KIND_COUNT = 7;
    private static final int BUILT_IN_TYPE_COUNT = KIND_COUNT * 2;

    private final Context context;
    private final EMConversation conversation;
    private final EaseCustomChatRowProvider provider;
    private List<EMMessage> messages = new ArrayList<>();
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private boolean showUserNick;

    EaseMessageAdapter(Context context, EMConversation conversation, EaseCustomChatRowProvider provider) {
        this.context = context;
        this.conversation = conversation;
        this.provider = provider;
    }

    /**
     * Unlike EaseUI's adapter, refreshing here does not mark the conversation's messages as read,
     * so its unread count is left as it was.
     */
    void refresh() {
        messages = conversation.getAllMessages();
        notifyDataSetChanged();
    }

    void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        itemClickListener = listener;
    }

    void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return BUILT_IN_TYPE_COUNT + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (provider != null) {
            int customType = provider.getCustomChatRowType(message);
            if (customType > 0) {
                return BUILT_IN_TYPE_COUNT + customType - 1;
            }
        }
        return kindOf(message) * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        if (convertView == null) {
            presenter = createPresenter(message, position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        presenter.setup(message, position, itemClickListener, showUserNick);
        return convertView;
    }

    private EaseChatRowPresenter createPresenter(EMMessage message, int position) {
        if (provider != null) {
            EaseChatRowPresenter presenter = provider.getCustomChatRow(message, position, this);
            if (presenter != null) {
                return presenter;
            }
        }
        switch (kindOf(message)) {
            case 1:
                return new EaseChatBigExpressionPresenter();
            case 2:
                return new EaseChatImagePresenter();
            case 3:
                return new EaseChatVoicePresenter();
            case 4:
                return new EaseChatLocationPresenter();
            case 5:
                return new EaseChatVideoPresenter();
            case 6:
                return new EaseChatFilePresenter();
            default:
                return new EaseChatTextPresenter();
        }
    }

    private static int kindOf(EMMessage message) {
        switch (message.getType()) {
            case IMAGE:
                return 2;
            case VOICE:
                return 3;
            case LOCATION:
                return 4;
            case VIDEO:
                return 5;
            case FILE:
                return 6;
            default:
                return message.getBooleanAttribute("em_is_big_expression", false) ? 1 : 0;
        }
    }
}

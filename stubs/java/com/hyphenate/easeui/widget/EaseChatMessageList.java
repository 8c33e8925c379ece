// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.EaseChatMessageList.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * The messages of one conversation, oldest at the top, in a list that can be pulled down.
 */
public class EaseChatMessageList extends FrameLayout {

    public interface MessageListItemClickListener {
        /**
         * Returns true when it has handled the click, so the row's own action is skipped.
         */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        boolean onResendClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        /**
         * A sent message shown while it is still being sent.
         */
        void onMessageInProgress(EMMessage message);

        /**
         * A received message has been shown.
         */
        void onReceivedViewUpdate(EMMessage message);
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EaseMessageAdapter adapter;
    private MessageListItemClickListener itemClickListener;
    private boolean showUserNick;

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the conversation with toChatUsername (chatType 1 one-to-one, 2 group, 3 room), drawing
     * the app's own rows through the provider, and scrolls to the newest message.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        EaseUI.getInstance().init(getContext());
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        // no one to chat with: the list stays empty
        if (conversation == null) {
            return;
        }
        adapter = new EaseMessageAdapter(getContext(), conversation, customChatRowProvider);
        adapter.setItemClickListener(itemClickListener);
        adapter.setShowUserNick(showUserNick);
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    /**
     * Reloads the messages; safe to call from any thread.
     */
    public void refresh() {
        runOnMain(() -> {
            if (adapter != null) {
                adapter.refresh();
            }
        });
    }

    public void refreshSelectLast() {
        runOnMain(() -> {
            if (adapter != null) {
                adapter.refresh();
                if (adapter.getCount() > 0) {
                    listView.setSelection(adapter.getCount() - 1);
                }
            }
        });
    }

    public void refreshSeekTo(int position) {
        runOnMain(() -> {
            if (adapter != null) {
                adapter.refresh();
                listView.setSelection(position);
            }
        });
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        itemClickListener = listener;
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
    }

    /**
     * Shows the sender's nickname above received messages.
     */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        if (adapter != null) {
            adapter.setShowUserNick(showUserNick);
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}

// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.chatrow.EaseChatRow.
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brisatia.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The view of one message. A subclass inflates its layout (onInflateView), finds its views
 * (onFindViewById), fills them (onSetUpView) and shows changes of the message (onViewUpdate).
 * The row itself looks after the views its layout has of these ids: timestamp, iv_userhead,
 * tv_userid, bubble, progress_bar, msg_status and tv_read.
 */
public abstract class EaseChatRow extends LinearLayout {

    /**
     * Messages further apart than this get a time line above them.
     */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected Context context;
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView messageReadView;

    private EaseChatRowPresenter presenter;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        setOrientation(VERTICAL);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        usernickView = findViewById(R.id.tv_userid);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        messageReadView = findViewById(R.id.tv_read);
        onFindViewById();
    }

    /**
     * Shows the message at the position, handing clicks to the listener and the presenter.
     */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowPresenter presenter, boolean showUserNick) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.presenter = presenter;
        setUpBaseView(showUserNick);
        onSetUpView();
        setClickListener();
        updateView(message);
    }

    /**
     * Shows the send status (sent rows) or reports the row shown (received rows), then lets the
     * subclass update.
     */
    public void updateView(EMMessage message) {
        if (message.direct() == EMMessage.Direct.SEND) {
            EMMessage.Status status = message.status();
            boolean sending = status == EMMessage.Status.CREATE || status == EMMessage.Status.INPROGRESS;
            if (progressBar != null) {
                progressBar.setVisibility(sending ? VISIBLE : GONE);
            }
            if (statusView != null) {
                statusView.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : GONE);
            }
            if (messageReadView != null) {
                messageReadView.setVisibility(status == EMMessage.Status.SUCCESS && message.isAcked() ? VISIBLE : GONE);
            }
            if (sending && itemClickListener != null) {
                itemClickListener.onMessageInProgress(message);
            }
        } else if (itemClickListener != null) {
            itemClickListener.onReceivedViewUpdate(message);
        }
        onViewUpdate(message);
    }

    private void setUpBaseView(boolean showUserNick) {
        if (timeStampView != null) {
            boolean showTime = position == 0
                    || message.getMsgTime() - ((EMMessage) adapter.getItem(position - 1)).getMsgTime() > TIME_GAP;
            timeStampView.setVisibility(showTime ? VISIBLE : GONE);
            timeStampView.setText(formatTime(message.getMsgTime()));
        }
        boolean hideSender = presenter.isAnonymous() && message.direct() == EMMessage.Direct.RECEIVE;
        if (userAvatarView != null) {
            // This stub takes the avatar and nickname from the message's userAvatar and userNick
            // attributes, while EaseUI looks up the sender's avatar and name through its user
            // profile provider (EaseUserUtils).
            String avatar = message.getStringAttribute("userAvatar", "");
            if (hideSender || avatar.isEmpty()) {
                userAvatarView.setImageResource(R.drawable.ease_default_avatar);
            } else {
                Glide.with(context).load(avatar).placeholder(R.drawable.ease_default_avatar)
                        .error(R.drawable.ease_default_avatar).into(userAvatarView);
            }
        }
        if (usernickView != null) {
            boolean showNick = showUserNick && !hideSender && message.direct() == EMMessage.Direct.RECEIVE;
            usernickView.setVisibility(showNick ? VISIBLE : GONE);
            usernickView.setText(message.getStringAttribute("userNick", message.getFrom()));
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                    return;
                }
                presenter.onBubbleClick(message);
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onResendClick(message);
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null && message.getFrom() != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
            userAvatarView.setOnLongClickListener(v -> {
                if (itemClickListener != null && message.getFrom() != null) {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return true;
            });
        }
    }

    private static String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        boolean today = day.format(date).equals(day.format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage message);
}

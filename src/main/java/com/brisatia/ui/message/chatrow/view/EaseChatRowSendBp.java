/*
 * Renders a card row for a shared item titled by the bpname attribute, with one button that
 * reports clicks to the item click listener with an empty string. Views are made visible and
 * labelled when found, onSetUpView binds title and click handler, and onViewUpdate adjusts the
 * inherited progress, status and read-receipt views from the send status.
 */
package com.brisatia.ui.message.chatrow.view;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.R;
import com.brisatia.ui.message.chatrow.listener.CustomMessageListItemClickListener;

public class EaseChatRowSendBp extends EaseChatRow {
    private ConstraintLayout contentView;
    private TextView contentTitle;
    private TextView contentRight;

    public EaseChatRowSendBp(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_sendbp : R.layout.ease_row_sent_sendbp, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = findViewById(R.id.content_bp);
        contentView.setVisibility(VISIBLE);
        contentTitle = findViewById(R.id.bp_title);
        contentRight = findViewById(R.id.content_right);
        contentRight.setText("查看");
        contentRight.setVisibility(VISIBLE);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        // Only SUCCESS and FAIL change anything; for any other status the indicator views keep
        // their current state.
        switch (message.status()) {
            case SUCCESS:
                // Received rows skip this branch, so their progress and status views stay as they
                // are.
                if (message.direct() == EMMessage.Direct.SEND) {
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                }
                break;
            case FAIL:
                // messageReadView is null-checked here, whereas progressBar and statusView are
                // used without a check, so this branch needs both present on either direction.
                if (messageReadView != null) {
                    messageReadView.setVisibility(View.GONE);
                }
                progressBar.setVisibility(View.GONE);
                statusView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSetUpView() {
        contentTitle.setText(message.getStringAttribute("bpname", ""));
        contentRight.setBackgroundResource(R.drawable.ease_chat_row_middle_positive);
        contentRight.setOnClickListener(v -> ((CustomMessageListItemClickListener) itemClickListener).onRightViewClick(message, ""));
    }
}

/*
 * Renders a tip row that shows a text message's body in tip_txt as written, turned into a
 * Spannable by EaseSmileUtils.getSmiledText, with one layout for both directions and no status
 * handling.
 */
package com.brisatia.ui.message.chatrow.view;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.brisatia.R;

public class EaseChatRowTip extends EaseChatRow {
    private TextView tipView;

    public EaseChatRowTip(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_tip, this);
    }

    @Override
    protected void onFindViewById() {
        tipView = findViewById(R.id.tip_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        // The body must be an EMTextMessageBody; any other body type makes this cast throw
        // ClassCastException.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        tipView.setText(span, TextView.BufferType.SPANNABLE);
    }
}

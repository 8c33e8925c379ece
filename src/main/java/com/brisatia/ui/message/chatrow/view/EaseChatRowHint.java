/*
 * Renders a hint row from a text message body, using one layout for both directions. For sent
 * messages the first appearance of the userNick attribute in the text is replaced with 您 before
 * display; received messages are shown as written.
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

import java.util.regex.Pattern;

public class EaseChatRowHint extends EaseChatRow {
    private TextView hintView;

    public EaseChatRowHint(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_hint, this);
    }

    @Override
    protected void onFindViewById() {
        hintView = (TextView) findViewById(R.id.hint_txt);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {

    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String msg = txtBody.getMessage();
        // Only the first match is replaced, e.g. userNick "Amy" turns "Amy邀请Amy" into "您邀请Amy";
        // the replacement holds no $ or backslash, so replaceFirst inserts it literally.
        if (message.direct() == EMMessage.Direct.SEND) {
            // the nickname is matched literally, not as a regex
            msg = msg.replaceFirst(Pattern.quote(message.getStringAttribute("userNick", "")), "您");
        }

        Spannable span = EaseSmileUtils.getSmiledText(context, msg);
        hintView.setText(span, TextView.BufferType.SPANNABLE);
    }
}

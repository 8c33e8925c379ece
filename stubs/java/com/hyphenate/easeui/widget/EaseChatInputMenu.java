// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.EaseChatInputMenu.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.List;

/**
 * The input bar of a chat: a voice/keyboard switch, the text field (or the press-to-speak button),
 * a "+" that opens the extend menu, and 发送 once there is text. The extend menu sits under it.
 */
public class EaseChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        /**
         * This stub never calls onBigExpressionClicked, since it has no expression panel to tap
         * in; EaseUI calls it when a big expression is chosen.
         */
        void onBigExpressionClicked(EaseEmojicon emojicon);
    }

    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;
    private boolean inited;

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the input bar. The stand-in has no expression panel, so the expression groups (the
     * app passes null) are not shown.
     */
    public void init(List<EaseEmojicon> emojiconGroupList) {
        if (inited) {
            return;
        }
        inited = true;
        Context context = getContext();
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(6);
        bar.setPadding(padding, padding, padding, padding);

        TextView voiceButton = button(context, "语音");
        EditText editText = new EditText(context);
        editText.setMaxLines(4);
        TextView speakButton = button(context, "按住 说话");
        speakButton.setGravity(Gravity.CENTER);
        speakButton.setVisibility(GONE);
        TextView moreButton = button(context, "+");
        TextView sendButton = button(context, "发送");
        sendButton.setVisibility(GONE);

        bar.addView(voiceButton);
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(speakButton, new LayoutParams(0, dp(40), 1));
        bar.addView(moreButton);
        bar.addView(sendButton);
        addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        voiceButton.setOnClickListener(v -> {
            boolean toVoice = speakButton.getVisibility() != VISIBLE;
            speakButton.setVisibility(toVoice ? VISIBLE : GONE);
            editText.setVisibility(toVoice ? GONE : VISIBLE);
            voiceButton.setText(toVoice ? "键盘" : "语音");
            sendButton.setVisibility(!toVoice && editText.length() > 0 ? VISIBLE : GONE);
            moreButton.setVisibility(sendButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
            hideExtendMenuContainer();
            hideKeyboard(editText);
        });
        speakButton.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        moreButton.setOnClickListener(v -> {
            extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            hideKeyboard(editText);
        });
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (content.isEmpty()) {
                return;
            }
            editText.setText("");
            if (listener != null) {
                listener.onSendMessage(content);
            }
        });
        editText.setOnClickListener(v -> hideExtendMenuContainer());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasText = s.length() > 0;
                sendButton.setVisibility(hasText ? VISIBLE : GONE);
                moreButton.setVisibility(hasText ? GONE : VISIBLE);
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    private void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setPadding(dp(10), dp(8), dp(10), dp(8));
        return button;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}

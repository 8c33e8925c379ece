/*
 * EditText that loads and returns its content as HTML through HtmlCompat. Each text change
 * converts the whole content back to HTML and passes it to the listener. setInputEnabled switches
 * between editing and read-only.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

/**
 * 富文本编辑：以 html 载入、编辑后以 html 取出（支持 HtmlCompat 可表示的样式：段落、粗体、斜体、链接等）
 */
public class RichEditor extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener mTextChangeListener;

    public RichEditor(Context context) {
        super(context);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Starts the text at the top-left, as in a multi-line editor box.
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextChangeListener != null) {
                    mTextChangeListener.onTextChange(getHtml());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    /**
     * 字号，单位 sp
     */
    public void setEditorFontSize(int fontSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setHtml(String html) {
        // A null html string clears the editor. LEGACY mode separates block elements with blank
        // lines.
        setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public String getHtml() {
        Editable text = getText();
        // PARAGRAPH_LINES_CONSECUTIVE writes each newline-separated line as its own paragraph.
        return text == null ? "" : HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /**
     * false 时只读：不能输入，也不弹键盘
     */
    public void setInputEnabled(boolean inputEnabled) {
        setFocusable(inputEnabled);
        setFocusableInTouchMode(inputEnabled);
        setCursorVisible(inputEnabled);
        if (!inputEnabled) {
            // Dropping focus when disabled keeps a focused editor from holding its cursor and
            // keyboard.
            clearFocus();
        }
    }
}

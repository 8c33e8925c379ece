/*
 * Builds a search bar whose cancel button appears while the field is focused or holds text, and
 * reports search, cancel, clear, focus and text changes to optional callbacks. initView inflates
 * the layout and binds the listeners. The fluent setters store the hint, text and callbacks, and
 * show() returns the root view for the caller to attach. The field afterText mirrors the content
 * after each edit and decides the cancel button's visibility on focus changes. A keyboard search
 * is reported here even when the text is empty.
 */
package com.brisatia.common.components.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brisatia.R;
import com.brisatia.common.interfaces.SingleClickListener;

/**
 * 创建自定义的 SearchView
 */
public class CreateHeadSearchView {

    public interface OnSearchClickListener {
        void searchClick(String searchText);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(boolean isFocus);
    }

    public interface OnAfterTextChangeListener {
        void onAfterChange(String searchText);
    }

    public interface OnCancelListener {
        void cancelClick();
    }

    public interface OnClearListener {
        void clearClick();
    }

    private Activity mContext;
    private View searchView;
    /**
     * Last known content of the field; it is null before any edit, which the focus listener counts
     * as empty.
     */
    private String afterText;

    private LastInputEditText editText;
    private ImageView clear;
    private TextView cancel;

    private OnSearchClickListener mOnSearchClickListener;//搜索点击事件
    private OnCancelListener mOnCancelListener;//搜索取消事件
    private OnFocusChangeListener mOnFocusChangeListener;//内容edittext在失去焦点或得到焦点时的回调监听
    private OnAfterTextChangeListener mOnAfterTextChangeListener;//输入内容时的回调监听
    private OnClearListener mOnClearListener;

    public CreateHeadSearchView(Activity mContext) {
        this.mContext = mContext;

        initView(-1);
    }

    public CreateHeadSearchView(AppCompatActivity mContext, int view) {
        this.mContext = mContext;

        initView(view);
    }

    private void initView(int v) {
        // -1 selects the default search_bar_auth layout; a custom layout id must provide
        // search_edit, search_clear and search_cancel with the same view types. Because of the
        // null root, the layout params are set by hand below.
        searchView = LayoutInflater.from(mContext).inflate(v == -1 ? R.layout.search_bar_auth : v, null);
        LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        searchView.setLayoutParams(lay);

        editText = (LastInputEditText) searchView.findViewById(R.id.search_edit);
        clear = (ImageView) searchView.findViewById(R.id.search_clear);
        cancel = (TextView) searchView.findViewById(R.id.search_cancel);

        // Cancel starts hidden and is only revealed by the focus listener.
        cancel.setVisibility(View.GONE);

        clear.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                editText.setText("");
                afterText = editText.getText().toString();
                if (mOnClearListener != null) {
                    mOnClearListener.clearClick();
                }
            }
        });

        cancel.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Text and afterText are emptied before clearFocus, so when the field loses focus
                // the focus listener sees empty text and keeps cancel hidden; with text still
                // recorded it would make cancel visible again.
                editText.setText("");
                afterText = editText.getText().toString();
                cancel.setVisibility(View.GONE);
                editText.clearFocus();
                if (mOnCancelListener != null) {
                    mOnCancelListener.cancelClick();
                }
            }
        });

        editText.setOnFocusChangeListener((view, b) -> {
            // With no text, cancel follows focus; with text it stays visible even after focus is
            // lost. For example, typing "abc" and tapping elsewhere leaves cancel showing.
            if (TextUtils.isEmpty(afterText)) {
                cancel.setVisibility(b ? View.VISIBLE : View.GONE);
            } else {
                cancel.setVisibility(View.VISIBLE);
            }

            if (null != mOnFocusChangeListener) {
                mOnFocusChangeListener.onFocusChange(b);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }

                afterText = editText.getText().toString();
                if (null != mOnAfterTextChangeListener) {
                    // The listener gets a string copy of the content, not the edit text.
                    mOnAfterTextChangeListener.onAfterChange(s.toString());
                }
            }
        });

        editText.setOnEditorActionListener((view, actionId, event) -> {
            // The search, done and send IME actions and the Enter key on its down event all count
            // as a search; the text, possibly empty, is passed on after the keyboard is hidden and
            // focus is cleared.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                hideInput(editText);
                editText.clearFocus();
                if (mOnSearchClickListener != null) {
                    mOnSearchClickListener.searchClick(editText.getText().toString());
                }
                // Returning true consumes the matched action so no default editor handling
                // follows.
                return true;
            }
            return false;
        });
    }

    public CreateHeadSearchView setHint(String hint) {
        // Null or empty hints are ignored, so the layout's own hint stays in place.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }
        return this;
    }

    public CreateHeadSearchView setText(String value) {
        // Null or empty values are ignored, so this cannot clear the field; the cancel and clear
        // buttons do that.
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
        return this;
    }

    public CreateHeadSearchView setOnCancelListener(OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
        return this;
    }

    public CreateHeadSearchView setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.mOnSearchClickListener = onSearchClickListener;
        return this;
    }

    public CreateHeadSearchView setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.mOnFocusChangeListener = onFocusChangeListener;
        return this;
    }

    public CreateHeadSearchView setOnAfterTextChangeListener(OnAfterTextChangeListener onAfterTextChangeListener) {
        this.mOnAfterTextChangeListener = onAfterTextChangeListener;
        return this;
    }

    public CreateHeadSearchView setOnClearListener(OnClearListener onClearListener) {
        this.mOnClearListener = onClearListener;
        return this;
    }

    public View show() {
        return searchView;
    }


    private void hideInput(View v) {
        if (v == null) return;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

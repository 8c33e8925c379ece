/*
 * Builds a search bar from an inflated layout and links its text field, clear icon and confirm
 * button to optional callbacks. The constructor inflates and binds everything in initView. The
 * fluent setters then store the hint, text and listeners, and show() hands back the root view for
 * the caller to attach to a parent. The field afterText mirrors the field's content after each
 * edit. Both the confirm button and the keyboard action check it before reporting a search, and
 * when it is empty they show a short toast instead.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brisatia.R;

import java.util.Objects;

/**
 * 创建自定义的 SearchView
 */
public class CreateHeadSearchSureView {

    public interface OnSearchClickListener {
        void searchClick(String searchText);
    }

    public interface OnSureListener {
        void sureClick(String searchText);
    }

    public interface OnFocusChangeListener {
        void onFocusChange(boolean isFocus);
    }

    public interface OnAfterTextChangeListener {
        void onAfterChange(LastInputEditText editText);
    }

    public interface OnClearListener {
        void clearClick();
    }

    /**
     * Used to inflate the layout, to look up the input method service and to show toasts.
     */
    private Activity mContext;
    private View searchView;
    /**
     * Copy of the edit text content, refreshed in afterTextChanged and reset by the clear icon; it
     * is null until the first edit, which TextUtils.isEmpty treats as empty.
     */
    private String afterText;

    private LastInputEditText editText;
    private ImageView clear;
    private TextView sure;

    private OnSearchClickListener mOnSearchClickListener;//搜索点击事件
    private OnSureListener mOnSureListener;//确定点击事件
    private OnFocusChangeListener mOnFocusChangeListener;//内容edittext在失去焦点或得到焦点时的回调监听
    private OnAfterTextChangeListener mOnAfterTextChangeListener;//输入内容时的回调监听
    private OnClearListener mOnClearListener;

    public CreateHeadSearchSureView(Activity mContext) {
        this.mContext = mContext;

        initView(-1);
    }

    public CreateHeadSearchSureView(AppCompatActivity mContext, int view) {
        this.mContext = mContext;

        initView(view);
    }

    private void initView(int v) {
        // A value of -1 selects the default search_bar_sure layout; any other value is taken as a
        // layout resource id, which must still contain search_edit as a LastInputEditText,
        // search_clear as an ImageView and search_sure as a TextView, or the casts and listener
        // setup below fail. Inflating with a null root drops the layout's own params, so
        // MATCH_PARENT by WRAP_CONTENT LinearLayout params are set by hand.
        searchView = LayoutInflater.from(mContext).inflate(v == -1 ? R.layout.search_bar_sure : v, null);
        LinearLayout.LayoutParams lay = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        searchView.setLayoutParams(lay);

        editText = (LastInputEditText) searchView.findViewById(R.id.search_edit);
        clear = (ImageView) searchView.findViewById(R.id.search_clear);
        sure = (TextView) searchView.findViewById(R.id.search_sure);

        // Empties the field and resets afterText so that confirm and search are refused until new
        // input, then puts focus back in the field before notifying the listener.
        clear.setOnClickListener(view -> {
            editText.setText("");
            afterText = editText.getText().toString();
            editText.requestFocus();
            if (mOnClearListener != null) {
                mOnClearListener.clearClick();
            }
        });

        // requireNonNull throws here if the activity returns no input method service, instead of
        // failing later on the showSoftInput call.
        InputMethodManager imm = Objects.requireNonNull((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // Focus is cleared only when a sure listener is set; with none, a tap with text entered
        // does nothing.
        sure.setOnClickListener(view -> {
            if (TextUtils.isEmpty(afterText)) {
                Toast.makeText(mContext, "请输入关键词", Toast.LENGTH_SHORT).show();
            } else {
                if (mOnSureListener != null) {
                    editText.clearFocus();
                    mOnSureListener.sureClick(editText.getText().toString());
                }
            }
        });

        editText.setOnFocusChangeListener((view, b) -> {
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
                // The clear icon shows only while there is text, e.g. typing "a" shows it and
                // deleting that character hides it again.
                if (TextUtils.isEmpty(s)) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }

                afterText = editText.getText().toString();
                // The listener receives the edit text itself rather than a string, so it can read
                // or change the field directly.
                if (null != mOnAfterTextChangeListener) {
                    mOnAfterTextChangeListener.onAfterChange(editText);
                }
            }
        });

        editText.setOnEditorActionListener((view, actionId, event) -> {
            // Accepts the search, done and send IME actions, plus a hardware Enter key on its down
            // event only, so one press is reported once rather than on both down and up.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
                if (TextUtils.isEmpty(afterText)) {
                    Toast.makeText(mContext, "请输入关键词", Toast.LENGTH_SHORT).show();
                } else {
                    hideInput(editText);
                    editText.clearFocus();
                    if (mOnSearchClickListener != null) {
                        mOnSearchClickListener.searchClick(editText.getText().toString());
                    }
                }
                // Returning true for a matched action, even when the empty-text toast was shown,
                // consumes it so the default editor action does not run.
                return true;
            }
            return false;
        });
    }

    public CreateHeadSearchSureView setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public CreateHeadSearchSureView setText(String value) {
        editText.setText(value);
        return this;
    }

    public CreateHeadSearchSureView setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.mOnSearchClickListener = onSearchClickListener;
        return this;
    }

    public CreateHeadSearchSureView setOnSureListener(OnSureListener onSureListener) {
        this.mOnSureListener = onSureListener;
        return this;
    }

    public CreateHeadSearchSureView setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.mOnFocusChangeListener = onFocusChangeListener;
        return this;
    }

    public CreateHeadSearchSureView setOnAfterTextChangeListener(OnAfterTextChangeListener onAfterTextChangeListener) {
        this.mOnAfterTextChangeListener = onAfterTextChangeListener;
        return this;
    }

    public CreateHeadSearchSureView setOnClearListener(OnClearListener onClearListener) {
        this.mOnClearListener = onClearListener;
        return this;
    }

    /**
     * Returns the same inflated view on every call; it stays detached until the caller adds it to
     * a parent.
     */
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

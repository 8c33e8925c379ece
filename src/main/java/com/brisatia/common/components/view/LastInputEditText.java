/*
 * Edit box that moves a bare cursor to the end of the text whenever the cursor is placed anywhere
 * else. A selected range is left alone.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 光标总在文字末尾的输入框：获得焦点或被点选时，光标移到最后
 */
public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 只处理未选中文字的光标，选中一段文字时不干预
        if (selStart == selEnd && getText() != null && selStart != getText().length()) {
            // setSelection calls onSelectionChanged again, but then selStart equals the length, so
            // the check stops any further recursion.
            setSelection(getText().length());
        }
    }
}

/*
 * Shows text collapsed to a set number of lines with a clickable "...展开" at the end, and switches
 * to the full text with a clickable "收起" when tapped. setMaxLines and initWidth only store values,
 * and setCloseText is the entry point: showClose measures the text with StaticLayout and trims it
 * until it fits. The two click spans call showClose and showExpand on each other, and both read
 * the stored mOriginText.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.common.utils.SpannableClickButton;

/**
 * 可展开的文字：超过 setMaxLines 行时收起为“...展开”，点“展开”显示全文并在末尾加“收起”。
 * 行数按 initWidth 给的宽度（已布局时按实际宽度）计算
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final String CLOSE = "收起";

    private int mWidth;
    private int mMaxLines;
    private CharSequence mOriginText;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initWidth(int width) {
        mWidth = width;
    }

    /**
     * 收起时显示的行数；展开后不限行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        // super is not called, so the TextView itself is not limited; only showClose reads this
        // value.
        mMaxLines = maxLines;
    }

    /**
     * 设置文字并以收起状态显示
     */
    public void setCloseText(CharSequence text) {
        mOriginText = text == null ? "" : text;
        showClose();
    }

    private void showClose() {
        // The measured width is used once the view is laid out, and the initWidth value before
        // that. For example, with no layout yet, initWidth 1000 and 20px padding on each side, the
        // text is measured at 960px.
        int width = (getWidth() > 0 ? getWidth() : mWidth) - getPaddingLeft() - getPaddingRight();
        // With no line limit or no usable width, the full text is shown with no expand link.
        if (mMaxLines <= 0 || width <= 0) {
            setText(mOriginText);
            return;
        }
        Layout layout = createLayout(mOriginText, width);
        if (layout.getLineCount() <= mMaxLines) {
            setText(mOriginText);
            return;
        }
        // Character offset just past the last allowed line. The loop drops one character at a time
        // and appends "...展开" until the result fits. For example, with 2 lines ending at offset
        // 40, it tries 39 characters, then 38, and so on.
        int end = layout.getLineEnd(mMaxLines - 1);
        SpannableStringBuilder builder;
        do {
            end--;
            // Math.max guards against end reaching -1 when the first line ends at offset 0.
            builder = new SpannableStringBuilder(mOriginText.subSequence(0, Math.max(end, 0))).append(ELLIPSIS).append(EXPAND);
        } while (end > 0 && createLayout(builder, width).getLineCount() > mMaxLines);
        builder.setSpan(new SpannableClickButton(getContext(), v -> showExpand()),
                builder.length() - EXPAND.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the click span are not delivered.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }

    private void showExpand() {
        SpannableStringBuilder builder = new SpannableStringBuilder(mOriginText).append(CLOSE);
        builder.setSpan(new SpannableClickButton(getContext(), v -> showClose()),
                builder.length() - CLOSE.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }

    private Layout createLayout(CharSequence text, int width) {
        // Uses the view's own paint, line spacing and font padding, so the line count matches what
        // the view would draw.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}

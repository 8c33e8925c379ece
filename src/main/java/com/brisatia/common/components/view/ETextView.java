/*
 * Text view that applies a bold flag from its XML attributes or from setBold, takes a background
 * from the same attributes through BackgroundFactory, and wraps every non-null text in an
 * ExcludeInnerLineSpaceSpan. The constructor reads the attributes before it applies bold, because
 * the bold step uses the flag they set.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;
import com.brisatia.R;

public class ETextView extends AppCompatTextView {
    private boolean isBold;

    public ETextView(Context context) {
        this(context, null);
    }

    public ETextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ETextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        obtainAttributes(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
        setTextBold();
    }

    private void initView() {

    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        // Index 0 is the first entry of the ETextView styleable array, and the flag is false when
        // the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ETextView);
        isBold = array.getBoolean(0, false);
        array.recycle();
    }

    public void setBold(boolean bold) {
        isBold = bold;
        setTextBold();
    }

    private void setTextBold() {
        getPaint().setFakeBoldText(isBold);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A null text returns before super.setText, so the view keeps the text it already shows.
        if (text == null) return;

        // Each line becomes one text size tall in pixels, and a later size change only takes
        // effect on the next setText.
        int lineHeight = (int) getTextSize();
        SpannableStringBuilder builder;
        if (text instanceof SpannableStringBuilder) {
            // A caller's SpannableStringBuilder gets the span added to that same object, not to a
            // copy.
            builder = (SpannableStringBuilder) text;
            builder.setSpan(new ExcludeInnerLineSpaceSpan(lineHeight), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder = new SpannableStringBuilder(text);
            builder.setSpan(new ExcludeInnerLineSpaceSpan(lineHeight), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(builder, type);
    }
}

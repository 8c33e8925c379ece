/*
 * A text view that reads an optional bold flag from its CustomTextView attributes, lets
 * BackgroundFactory apply background attributes, and turns the flag into fake bold on its paint;
 * setBold changes it later.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.BackgroundFactory;
import com.brisatia.R;

/**
 * @decs: 自定义TextView
 */
public class CustomTextView extends AppCompatTextView {

    private boolean isBold;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性{@link R.styleable#CustomTextView}
        obtainAttributes(context, attrs);
        //设置背景
        BackgroundFactory.setViewBackground(context, attrs, this);
        //设置是否加粗
        setTextBold();
    }

    /**
     * 获取自定义属性{@link R.styleable#CustomTextView}
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Index 0 is the first attribute of the CustomTextView styleable; it reads false when that
        // attribute is absent.
        isBold = ta.getBoolean(0, false);
        // Recycling returns the TypedArray for reuse, so it must come after the read.
        ta.recycle();
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
        setTextBold();
    }

    private void setTextBold() {
        TextPaint textPaint = this.getPaint();
        // Fake bold thickens the glyphs as they are drawn instead of switching the typeface.
        textPaint.setFakeBoldText(isBold);
    }
}

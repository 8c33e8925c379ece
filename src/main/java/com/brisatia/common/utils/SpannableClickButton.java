/*
 * Forwards span clicks to a View.OnClickListener; a null listener makes clicks do nothing.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.brisatia.R;

/**
 * 可点击的文字片段：无下划线，颜色默认为 text_color。需要 TextView 设置 LinkMovementMethod 才响应点击
 */
public class SpannableClickButton extends ClickableSpan {

    private final View.OnClickListener mListener;
    private final int mColor;

    public SpannableClickButton(Context context, View.OnClickListener listener) {
        this(context, listener, R.color.text_color);
    }

    public SpannableClickButton(Context context, View.OnClickListener listener, int colorId) {
        mListener = listener;
        // colorId is a color resource id resolved once here, so later resource or theme changes do
        // not affect an existing span.
        mColor = ContextCompat.getColor(context, colorId);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Overriding updateDrawState replaces the default link color and underline that
        // ClickableSpan would apply.
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}

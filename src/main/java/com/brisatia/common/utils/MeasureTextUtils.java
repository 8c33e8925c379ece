/*
 * Measures text width in pixels with a new Paint whose size comes from DensityUtils.sp2px; null
 * text is measured as empty and gives 0.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.graphics.Paint;

/**
 * 测量文字宽度
 */
public class MeasureTextUtils {

    /**
     * 给定字号（sp）下文字的宽度，单位 px
     */
    public static float getWidth(Context context, float textSizeSp, String text) {
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(context, textSizeSp));
        return paint.measureText(text == null ? "" : text);
    }
}

/*
 * Picks the smaller of the two side ratios so that both limits hold; an image already within them
 * comes back as the same instance.
 */
package com.brisatia.common.utils;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 名片识别前的图片尺寸处理：按比例缩小到长边不超过 960、短边不超过 640
 */
public class PicConvert {

    private static final int MAX_LONG_SIDE = 960;
    private static final int MAX_SHORT_SIDE = 640;

    public static Bitmap convertSize(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        // e.g. 1920x1080 gives min(0.5, 0.59) = 0.5 and a 960x540 result; 1200x1000 gives 0.64 and
        // 768x640.
        float scale = Math.min(1f, Math.min((float) MAX_LONG_SIDE / longSide, (float) MAX_SHORT_SIDE / shortSide));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
    }
}

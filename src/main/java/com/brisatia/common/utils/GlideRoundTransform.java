/*
 * Rounds the corners of images loaded through Glide, with the radius fixed in pixels when the
 * transformation is built. Glide uses equals, hashCode and updateDiskCacheKey together to tell
 * transformed images apart in its memory and disk caches, so all three depend on the radius.
 */
package com.brisatia.common.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，圆角半径以 dp 计
 */
public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Prefixes the hash and the disk cache key so these entries stay apart from those of other
     * transformations.
     */
    private static final String ID = "com.brisatia.common.utils.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Uses the system display density, e.g. 8 dp at density 3.0 gives a 24 px radius; outWidth
        // and outHeight are not used later.
        this.radius = Math.round(Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}

/*
 * Loads images for the Matisse picker through Glide 4: grid thumbnails as fixed-size square
 * bitmaps, and preview images scaled to fit within a bound.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器（Matisse）使用的 Glide 4 图片加载引擎
 */
public class GlideV4ImageEngine implements ImageEngine {

    /**
     * 缩略图：按 resize 正方形裁剪
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a single still bitmap, so an animated GIF shows only its first frame in
        // the grid.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * 大图预览：不超过 resizeX × resizeY，完整显示
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap Glide may return an animated drawable, and HIGH priority lets the
        // preview start before lower-priority queued requests such as thumbnails.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }
}

// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine (com.zhihu.android:matisse 0.5.x).
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/** Loads pictures of the media being chosen into image views. */
public interface ImageEngine {

    /** A square thumbnail of resize x resize pixels. */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** A full picture, at most resizeX x resizeY pixels. */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}

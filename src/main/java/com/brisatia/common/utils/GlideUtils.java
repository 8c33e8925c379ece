/*
 * A singleton wrapper around Glide that loads images into ImageViews through the application
 * context. Most methods set a placeholder and optionally a transform: center-inside, corners
 * rounded with radius 10, or a circle crop. Most also set an error request that reloads the same
 * source, or a second source, with the same transform. The shared options and personOptions are
 * built once when the singleton is constructed.
 */
package com.brisatia.common.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.brisatia.R;
import com.brisatia.common.application.BaseApplication;

import java.io.File;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {

    private GlideUtils() {
    }

    private static GlideUtils glide;
    /**
     * This is built during construction, so the application must already exist before the first
     * getGlideUtils call.
     */
    private RequestOptions options = new RequestOptions().centerInside().placeholder(BaseApplication.getApplication().getResources().getDrawable(R.mipmap.default_dynamics_icon));
    private RequestOptions personOptions;
    /**
     * This is set when the class loads, from the application instance available at that moment.
     */
    private static Context context = BaseApplication.getApplication();

    {
        // Instance initializers run in source order after the field initializers above, so context
        // is already set here.
        personOptions = new RequestOptions().circleCrop().placeholder(ContextCompat.getDrawable(context, R.drawable.default_user_icon));
    }

    public static synchronized GlideUtils getGlideUtils() {
        if (null == glide) {
            glide = new GlideUtils();
        }
        return glide;
    }

    /**
     * 加载默认图
     */
    @SuppressWarnings("unchecked")
    public void defaultImage(int icon, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(icon).error(Glide.with(BaseApplication.getApplication()).load(icon)).placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * 加载默认图
     */
    @SuppressWarnings("unchecked")
    public void defaultImage(File file, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(file).error(Glide.with(BaseApplication.getApplication()).load(file)).placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * The placeholder(default_holder) call comes after apply(options), so on the main request it
     * overrides the placeholder from options. The error request keeps options unchanged.
     */
    @SuppressWarnings("unchecked")
    public void defaultImage(String url, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(url).apply(options).error(Glide.with(BaseApplication.getApplication()).load(url)
                .apply(options)).placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * Cloning options keeps the shared instance unchanged when centerInside and the rounded
     * transform are added.
     */
    @SuppressWarnings("unchecked")
    public void centerCropCornerImage(String url, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(url).apply(options.clone().centerInside().transform(new GlideRoundTransform(10))).error(Glide.with(BaseApplication.getApplication()).load(url)
                .apply(options)).placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * There is no error request, so a failed load does not retry.
     */
    @SuppressWarnings("unchecked")
    public void centerInsideCornerImage(String url, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.mipmap.default_holder)).into(view);
    }


    /**
     * 加载 Uri 图片
     */
    @SuppressWarnings("unchecked")
    public void defaultImage(Uri picPath, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(picPath).error(Glide.with(BaseApplication.getApplication()).load(picPath)).placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * On failure, retries the same url with the same circle crop.
     */
    @SuppressWarnings("unchecked")
    public void circleTransformation(String url, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(url)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .error(Glide.with(BaseApplication.getApplication()).load(url).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())))
                .placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * url1 serves as the fallback source when url fails to load, using the same circle crop.
     */
    @SuppressWarnings("unchecked")
    public void circleTransformation(String url, String url1, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(url)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .error(Glide.with(BaseApplication.getApplication()).load(url1).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())))
                .placeholder(R.mipmap.default_holder)).into(view);
    }

    /**
     * RoundedCornersTransformation(10, 0, ALL) means radius 10, margin 0, all four corners. The
     * error request repeats the same transform.
     */
    @SuppressWarnings("unchecked")
    public void cornersTransformation(String url, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .error(Glide.with(BaseApplication.getApplication()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
                .placeholder(R.mipmap.default_holder)).into(view);
    }

    @SuppressWarnings("unchecked")
    public void cornersTransformation(int icon, ImageView view) {
        ((RequestBuilder) Glide.with(BaseApplication.getApplication()).load(icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .error(Glide.with(BaseApplication.getApplication()).load(icon).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))))
                .placeholder(R.mipmap.default_holder)).into(view);
    }

    @SuppressWarnings("unchecked")
    public void personIcon(Object object, ImageView view, int icon) {
        // object may be any model Glide accepts. When it fails, the icon resource loads with the
        // same circle crop. No default_holder is set, so the placeholder comes from personOptions.
        Glide.with(context).load(object).apply(personOptions)
                .error(Glide.with(context).load(icon).apply(personOptions)).into(view);
    }

    /**
     * 圆形加载头像
     */
    @SuppressWarnings("unchecked")
    public void enlargeCircleIcon(String url, ImageView imageView) {
        // No placeholder is set here. The error request reloads the same url with a circle crop.
        Glide.with(BaseApplication.getApplication()).load(url).
                apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .error(Glide.with(BaseApplication.getApplication()).load(url)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))).into(imageView);
    }
}

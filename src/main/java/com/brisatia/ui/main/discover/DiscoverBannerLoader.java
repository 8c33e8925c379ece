/*
 * Provides the banner widget with image views that fill their parent, and loads each banner entry
 * into them through the shared Glide helper with rounded corners.
 */
package com.brisatia.ui.main.discover;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brisatia.common.utils.GlideUtils;
import com.youth.banner.loader.ImageLoaderInterface;

public class DiscoverBannerLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each path must be a String. DiscoverFragment passes a list of image URL strings, so
        // every entry arrives here as a URL.
        String url = (String) path;
        GlideUtils.getGlideUtils().cornersTransformation(url, imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        imageView.setLayoutParams(mLayoutParams);
        return imageView;
    }
}

// Stand-in for com.youth.banner.loader.ImageLoaderInterface (com.youth.banner:banner 1.4.x).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and shows one item of the image list in it. */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

// Stand-in for LargeImageView's com.shizhefei.view.largeimage.factory.BitmapDecoderFactory (1.1.x).
package com.shizhefei.view.largeimage.factory;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

/** Source of a large image that is decoded region by region. */
public interface BitmapDecoderFactory {

    BitmapRegionDecoder made() throws IOException;
}

/*
 * Supplies images to a Banner. A fixed marker string maps to a bundled background image, null or
 * empty data does nothing, and any other string is loaded through GlideUtils.
 */
package com.brisatia.ui.card_detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brisatia.R;
import com.brisatia.common.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class CardDetailImageLoader extends ImageLoader {

  @Override
  public void displayImage(Context context, Object o, ImageView imageView) {
    // An item that is not a String throws ClassCastException here; null passes the cast and is
    // handled as empty below.
    String data = (String) o;

    if (TextUtils.equals(data, "add_back_image")) {
      imageView.setImageResource(R.mipmap.bg_card_image);
      return;
    }

    if (TextUtils.isEmpty(data)) {
      return;
    }

    GlideUtils.getGlideUtils().defaultImage(data, imageView);
  }
}

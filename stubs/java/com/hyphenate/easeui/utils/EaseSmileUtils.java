// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.utils.EaseSmileUtils.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {

    /**
     * The text as a Spannable. The stand-in has no emoji images, so emoji codes stay as typed.
     */
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text == null ? "" : text);
    }
}

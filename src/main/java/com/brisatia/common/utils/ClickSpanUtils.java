/*
 * Sets text on a TextView so clickable spans inside it respond to taps. LinkMovementMethod sends
 * touches to the spans, and a transparent highlight color hides the pressed-link highlight.
 */
package com.brisatia.common.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brisatia.common.application.BaseApplication;

public class ClickSpanUtils {
    public static void support(TextView view, CharSequence content) {
        view.setText(content);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(ContextCompat.getColor(BaseApplication.getApplication(), android.R.color.transparent));
    }
}

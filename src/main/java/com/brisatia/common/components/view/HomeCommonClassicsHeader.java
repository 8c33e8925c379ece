package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.brisatia.R;

/**
 * The refresh header of the home-style lists: the common header on the home page background.
 */
public class HomeCommonClassicsHeader extends CommonClassicsHeader {

    public HomeCommonClassicsHeader(Context context) {
        this(context, null);
    }

    public HomeCommonClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_f8f8f8));
    }
}

// Stand-in for noober BackgroundLibrary's com.noober.background.BackgroundFactory (1.6.x).
package com.noober.background;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.brisatia.R;
import com.noober.background.drawable.DrawableCreator;

/**
 * Reads the bl_* attributes of a view (see stubs/res/values/background_attrs.xml) and sets the
 * shape they describe as its background. A view without bl_* attributes keeps its background.
 */
public class BackgroundFactory {

    private BackgroundFactory() {
    }

    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        if (attrs == null || view == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundLibrary);
        try {
            if (a.getIndexCount() == 0) {
                return;
            }
            // Only corner radius, solid colour, disabled solid colour and stroke are read in this
            // stub, while the library also handles gradients, pressed and selected states, ripple
            // and more.
            DrawableCreator.Builder builder = new DrawableCreator.Builder();
            builder.setCornersRadius(a.getDimension(R.styleable.BackgroundLibrary_bl_corners_radius, 0f));
            if (a.hasValue(R.styleable.BackgroundLibrary_bl_solid_color)) {
                builder.setSolidColor(a.getColor(R.styleable.BackgroundLibrary_bl_solid_color, 0));
            }
            if (a.hasValue(R.styleable.BackgroundLibrary_bl_unEnabled_solid_color)) {
                int enabled = a.getColor(R.styleable.BackgroundLibrary_bl_solid_color, 0);
                builder.setEnabledSolidColor(enabled, a.getColor(R.styleable.BackgroundLibrary_bl_unEnabled_solid_color, 0));
            }
            if (a.hasValue(R.styleable.BackgroundLibrary_bl_stroke_color)) {
                builder.setStrokeColor(a.getColor(R.styleable.BackgroundLibrary_bl_stroke_color, 0));
                builder.setStrokeWidth(a.getDimension(R.styleable.BackgroundLibrary_bl_stroke_width, 0f));
            }
            view.setBackground(builder.build());
        } finally {
            a.recycle();
        }
    }

    static boolean hasBackgroundAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return false;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundLibrary);
        try {
            return a.getIndexCount() > 0;
        } finally {
            a.recycle();
        }
    }
}

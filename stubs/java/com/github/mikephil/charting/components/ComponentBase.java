// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.ComponentBase.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Settings common to axes, legend and description. */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }
}

// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.MPPointF.
package com.github.mikephil.charting.utils;

/** A point; as a label anchor, the fraction of the label's width and height at the given spot. */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

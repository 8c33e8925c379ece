// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.Entry.
package com.github.mikephil.charting.data;

/** One value of a data set at an x position. */
public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

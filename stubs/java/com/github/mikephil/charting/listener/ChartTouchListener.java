// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.listener.ChartTouchListener.
package com.github.mikephil.charting.listener;

/** Touch handling of a chart; here only its gesture kinds. */
public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}

// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.Transformer.
package com.github.mikephil.charting.utils;

/** Maps values to pixels for one axis side of a chart's view port. */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}

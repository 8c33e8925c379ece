// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.ViewPortHandler.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The chart's zoom/scroll state as a touch matrix. */
public class ViewPortHandler {

    private final Matrix mMatrixTouch = new Matrix();

    /** Takes over the given matrix; redraws the chart when invalidate is set. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /** Back to no zoom and no scroll. */
    public void resetZoom() {
        mMatrixTouch.reset();
    }
}

// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.PieDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    /** Where a slice's value or label is drawn. */
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Where the slice labels go. */
    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    /** Where the slice values go. */
    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}

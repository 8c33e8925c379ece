// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarData.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    /** In x-axis units. */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }
}

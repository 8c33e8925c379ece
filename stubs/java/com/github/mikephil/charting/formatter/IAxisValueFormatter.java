// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.formatter.IAxisValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Text for an axis label at a value. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}

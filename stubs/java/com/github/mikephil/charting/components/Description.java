// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Description.
package com.github.mikephil.charting.components;

/** The text in a corner of the chart. */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Chart X-axis renderer that overrides drawLabel to split each label on newline characters. Each
 * line is drawn through the base renderer, shifted down by the paint's font spacing.
 */
package com.brisatia.common.utils;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X 轴标签按换行符分行绘制，每行在上一行下方一个字高处
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // A label without newlines gives a one-element array and draws exactly as the base
        // renderer would.
        String[] lines = formattedLabel.split("\n");
        float lineHeight = mAxisLabelPaint.getFontSpacing();
        for (int i = 0; i < lines.length; i++) {
            // Every line reuses the same anchor and angle, and only y changes, so with 30 px
            // spacing "Q1\nTotal" draws "Q1" at y and "Total" at y+30.
            super.drawLabel(c, lines[i], x, y + i * lineHeight, anchor, angleDegrees);
        }
    }
}

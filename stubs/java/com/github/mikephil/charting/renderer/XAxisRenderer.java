// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.renderer.XAxisRenderer.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the labels of an x axis. */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    /**
     * Draws one label so that the point (x, y) lies at the anchor's fraction of its width and
     * height, turned by angleDegrees around that point.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float width = mAxisLabelPaint.measureText(formattedLabel);
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x - width * anchor.x, y - height * anchor.y - metrics.ascent, mAxisLabelPaint);
        c.restore();
    }
}

// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.internal.ArrowDrawable.
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A downward arrow (shaft and head) filling its bounds; headers rotate it to point up. */
public class ArrowDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public ArrowDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(0xff666666);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float width = bounds.width();
        float height = bounds.height();
        float stroke = Math.max(1f, Math.min(width, height) / 10f);
        mPaint.setStrokeWidth(stroke);
        float centerX = bounds.left + width / 2f;
        float top = bounds.top + stroke;
        float bottom = bounds.bottom - stroke;
        float head = Math.min(width, height) * 0.3f;
        mPath.reset();
        mPath.moveTo(centerX, top);
        mPath.lineTo(centerX, bottom);
        mPath.moveTo(centerX - head, bottom - head);
        mPath.lineTo(centerX, bottom);
        mPath.lineTo(centerX + head, bottom - head);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

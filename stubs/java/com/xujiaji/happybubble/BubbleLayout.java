// Stand-in for HappyBubble's com.xujiaji.happybubble.BubbleLayout (com.github.xujiaji:happy-bubble 1.x).
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose background is a rounded bubble with a small arrow on its top edge; the children
 * sit inside the bubble.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;
    private final float arrowSize;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are ignored here: radius, arrow size and white fill are fixed, while the real
     * BubbleLayout reads its color, radius, shadow and arrow edge from them.
     */
    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        arrowSize = 8 * density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
        int pad = Math.round(radius);
        setPadding(pad, pad + Math.round(arrowSize), pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float center = w / 2f;
        path.reset();
        rect.set(0, arrowSize, w, h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.moveTo(center - arrowSize, arrowSize);
        path.lineTo(center, 0);
        path.lineTo(center + arrowSize, arrowSize);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}

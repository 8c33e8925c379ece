/*
 * A BubbleLayout whose constructors pass straight through, but whose onDraw override has an empty
 * body, so BubbleLayout's own onDraw drawing is skipped.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.xujiaji.happybubble.BubbleLayout;

public class CustomBubbleLayout extends BubbleLayout {

    public CustomBubbleLayout(Context context) {
        super(context);
    }

    public CustomBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }
}

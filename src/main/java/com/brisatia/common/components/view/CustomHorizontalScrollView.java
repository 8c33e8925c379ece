/*
 * Forwards every scroll change to one listener and also tells it when the scroll lands on an edge.
 * With no listener set, nothing is computed.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动位置的横向滚动视图：滚动中回调 onScrollChanged，滚到最左、最右时另有回调
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    public interface onScrollChangeListener {
        void onScrollChanged(HorizontalScrollView scrollView, int l, int t);

        void onScrollFarLeft(HorizontalScrollView scrollView);

        void onScrollFarRight(HorizontalScrollView scrollView);
    }

    private onScrollChangeListener mOnScrollChangeListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(onScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener == null) {
            return;
        }
        mOnScrollChangeListener.onScrollChanged(this, l, t);
        View child = getChildAt(0);
        // The left edge is checked first, so content narrower than the view reports only
        // onScrollFarLeft at 0.
        if (l == 0) {
            mOnScrollChangeListener.onScrollFarLeft(this);
        } else if (child != null && child.getMeasuredWidth() <= l + getWidth()) {
            mOnScrollChangeListener.onScrollFarRight(this);
        }
    }
}

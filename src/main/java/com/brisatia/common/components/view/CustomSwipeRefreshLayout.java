/*
 * A SwipeRefreshLayout that blocks touch handling while a refresh is running and otherwise behaves
 * as the base class.
 */
package com.brisatia.common.components.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 刷新中时拦截并消费所有触摸事件
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check runs on every event, so once refreshing stops, the very next event goes to
        // SwipeRefreshLayout again.
        if (isRefreshing()) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting while refreshing keeps touches from reaching child views, such as a list
        // being scrolled.
        if (isRefreshing()) {
            return true;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }
}

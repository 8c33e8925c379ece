// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.api.RefreshHeader.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** The view shown above the content while the layout is pulled down and refreshing. */
public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once the layout knows the header height; maxDragHeight is how far it can be pulled. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** On every change of the pull offset; percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** When the finger lets go far enough down to refresh. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** When refreshing starts. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** When refreshing ends; returns how many milliseconds to keep the header open after. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}

/*
 * Turns AppBarLayout scroll offsets into a 0..1 alpha for a listener; both setters return this so
 * configuration can be chained.
 */
package com.brisatia.common.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 折叠进度：向上滚动 scrollTop 像素内 alpha 从 0 变到 1，超过后保持 1
 */
public class MyOnOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    public interface OnScrollListener {
        void onScroll(float alpha, int offset);
    }

    private int scrollTop;
    private OnScrollListener listener;

    public MyOnOffsetChangedListener setScrollTop(int scrollTop) {
        this.scrollTop = scrollTop;
        return this;
    }

    public MyOnOffsetChangedListener setListener(OnScrollListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (listener == null) {
            return;
        }
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses,
        // so its absolute value is the distance scrolled.
        int offset = Math.abs(verticalOffset);
        // A scrollTop of 0 or less gives 1 and avoids dividing by zero; e.g. scrollTop 200 and
        // verticalOffset -50 give 0.25.
        float alpha = scrollTop <= 0 || offset >= scrollTop ? 1f : (float) offset / scrollTop;
        listener.onScroll(alpha, offset);
    }
}

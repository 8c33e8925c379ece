/*
 * Snaps a horizontal RecyclerView to whole-item positions. onScrolled sums each horizontal delta
 * into a running position. When scrolling stops, onScrollStateChanged rounds that position forward
 * or back to an item boundary and smooth-scrolls there. The constructor also sets the view's
 * mMaxFlingVelocity to zero through reflection.
 */
package com.brisatia.ui.detail.listener;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public class OnHorizontalScrollListener extends RecyclerView.OnScrollListener {
    private int lastHorizontalX = 0;//最终停留的位置
    /**
     * Running sum of dx since the listener was created. Motion from smoothScrollBy is added here
     * too, so after a snap this value catches up with lastHorizontalX.
     */
    private int indexDataHorizontalX = 0;
    /**
     * Used as a modulus and a divisor, so it must be non-zero; zero makes the modulo throw
     * ArithmeticException.
     */
    private int itemWidth;

    private RecyclerView recycler;

    public OnHorizontalScrollListener(RecyclerView recyclerView, int itemWidth) {
        this.recycler = recyclerView;
        this.itemWidth = itemWidth;

        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            //修改recyclerView 的 mMaxFlingVelocity 值，用于控制 RecyclerView 的滑动速度
            field.set(recycler, 0);

        } catch (NoSuchFieldException e) {
            // If the field cannot be found or set, the trace is printed, the default fling speed
            // remains and snapping still works.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int offset = indexDataHorizontalX % itemWidth;
            // Reached when the view is already at the last snap point, including when a snap
            // scroll itself settles, so no new scroll starts.
            if (indexDataHorizontalX == lastHorizontalX) {
                return;
            }
            if (indexDataHorizontalX > lastHorizontalX) {
                // Example, itemWidth 800 from lastHorizontalX 0: at 150 the move exceeds 100 (one
                // eighth), so offset is 650 and the view goes on to 800. At 80 the offset is -80
                // and the view returns to 0.
                if (indexDataHorizontalX - lastHorizontalX > itemWidth / 8) {
                    offset = itemWidth - offset;
                } else {
                    offset = -offset;
                }
            } else {
                if (lastHorizontalX - indexDataHorizontalX > itemWidth / 8) {
                    offset = -offset;
                } else {
                    offset = itemWidth - offset;
                }
            }
            lastHorizontalX = indexDataHorizontalX + offset;
            recycler.smoothScrollBy(offset, 0);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        indexDataHorizontalX += dx;
    }
}

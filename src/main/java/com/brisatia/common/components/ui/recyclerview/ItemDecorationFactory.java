/*
 * Holds factory methods for list decorations. getVerticalLine returns an anonymous decoration that
 * does two jobs with one shared Paint. getItemOffsets reserves height pixels under each row, and
 * onDraw fills that gap with a colored bar. Both skip the row whose adapter position is the last
 * one in the current state, so no line follows the list's end.
 */
package com.brisatia.common.components.ui.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Ready-made list decorations.
 */
public class ItemDecorationFactory {

    /**
     * A divider of the given color and height (px) under every row of a vertical list but the
     * last.
     */
    public static RecyclerView.ItemDecoration getVerticalLine(Context context, int color, int height) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // Example: with 5 items, positions 0 to 3 get a bottom offset of height and
                // position 4 gets 0.
                int position = parent.getChildAdapterPosition(view);
                boolean last = position == state.getItemCount() - 1;
                outRect.set(0, 0, 0, last ? 0 : height);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                        continue;
                    }
                    // Adding translationY makes the line follow a row while it is being animated.
                    // The bar fills exactly the height reserved in getItemOffsets, between the
                    // list's left and right padding.
                    int top = child.getBottom() + (int) child.getTranslationY();
                    c.drawRect(left, top, right, top + height, paint);
                }
            }
        };
    }
}

/*
 * Detects a quick tap anywhere on a RecyclerView and runs a callback, without consuming touch
 * events. One listener per view is kept in a view tag; it records the down time and position, then
 * on up checks the duration and movement.
 */
package com.brisatia.common.utils;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.R;

public class RecyclerClickHelper {
    public static long minDownTIme = 30;
    public static long maxDownTime = 200;

    public static void setClick(final RecyclerView recyclerView, final Runnable runnable) {
        RecyclerView.SimpleOnItemTouchListener rl = (RecyclerView.SimpleOnItemTouchListener) recyclerView.getTag(R.id.recyclerClickListener);
        if (rl == null) {
            rl = new RecyclerView.SimpleOnItemTouchListener() {

                long down = 0;
                float x, y;
                int slop = ViewConfiguration.get(recyclerView.getContext()).getScaledPagingTouchSlop();

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        down = System.currentTimeMillis();
                        x = e.getRawX();
                        y = e.getRawY();
                    } else if (e.getAction() == MotionEvent.ACTION_UP) {
                        // Example: down at 1000 ms and up at 1150 ms leave 150, inside 30 to 200,
                        // so with movement under the slop the runnable runs.
                        down = System.currentTimeMillis() - down;
                        if (down > maxDownTime || down < minDownTIme) {
                            return false;
                        }
                        if (Math.abs(e.getRawX() - x) >= slop || Math.abs(e.getRawY() - y) >= slop) {
                            return false;
                        }
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    // Always false, so the RecyclerView and its children still get the events for
                    // scrolling and item clicks.
                    return false;
                }
            };
            recyclerView.addOnItemTouchListener(rl);
            recyclerView.setTag(R.id.recyclerClickListener, rl);
        } else {
            // A second call re-adds the tagged listener, moving it to the end of the listener list
            // instead of adding a duplicate.
            recyclerView.removeOnItemTouchListener(rl);
            recyclerView.addOnItemTouchListener(rl);
        }
    }
}

/*
 * Connects TrackListActivity's annotated fields and back handler to views. The one-argument
 * constructor searches the window's decor view; the two-argument one fills inverstVP and
 * mTabLayout and attaches a debouncing click listener that calls back(). unbind clears those
 * fields and the listener and can run only once, since a second call throws IllegalStateException.
 */
package com.brisatia.ui.track_list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class TrackListActivity_ViewBinding implements Unbinder {
    private TrackListActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back view.
     */
    private View view7f090b40;

    @UiThread
    public TrackListActivity_ViewBinding(TrackListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrackListActivity_ViewBinding(final TrackListActivity target, View source) {
        this.target = target;

        View view;
        target.inverstVP = Utils.findRequiredViewAsType(source, R.id.track_view_pager, "field 'inverstVP'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        // findRequiredView fails when the id is absent and names method 'back' in its message.
        view = Utils.findRequiredView(source, R.id.track_header_back, "method 'back'");
        view7f090b40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        TrackListActivity target = this.target;
        // target doubles as the bound flag, because it is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inverstVP = null;
        target.mTabLayout = null;

        view7f090b40.setOnClickListener(null);
        view7f090b40 = null;
    }
}

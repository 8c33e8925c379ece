/*
 * Connects TrackAllActivity's bound fields to views looked up under a source view, and forwards
 * header clicks to its onRightClick and onBackClick handlers. The constructor must run before
 * those fields are read. unbind reverses it by nulling the fields and detaching both listeners.
 */
package com.brisatia.ui.track_all;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class TrackAllActivity_ViewBinding implements Unbinder {
    private TrackAllActivity target;

    private View view7f090571;

    private View view7f090570;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public TrackAllActivity_ViewBinding(TrackAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrackAllActivity_ViewBinding(final TrackAllActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // One lookup serves both the rightView field and its click handler; findRequiredView
        // throws when the id is absent, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'rightView' and method 'onRightClick'");
        target.rightView = Utils.castView(view, R.id.include_header_last_image, "field 'rightView'", ImageView.class);
        // The clicked view is kept so unbind can detach its listener.
        view7f090571 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mFrameLayout'", FrameLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        TrackAllActivity target = this.target;
        // target is cleared first, so a second unbind call fails here rather than touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightView = null;
        target.mFrameLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Removing the listeners drops their references to the activity.
        view7f090571.setOnClickListener(null);
        view7f090571 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

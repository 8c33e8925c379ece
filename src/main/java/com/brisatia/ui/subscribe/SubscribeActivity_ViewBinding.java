/*
 * Connects SubscribeActivity's header fields to its layout views. Taps on the menu, calendar and
 * back views go to the matching handlers, each through a debouncing listener that drops rapid
 * repeat taps. unbind reverses the work: it clears the fields, removes the three listeners and
 * drops its own view references.
 */
package com.brisatia.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SubscribeActivity_ViewBinding implements Unbinder {
    private SubscribeActivity target;

    /**
     * These views are held only so unbind can detach their listeners. The back view is kept here
     * even though the activity has no field for it.
     */
    private View view7f090571;
    private View view7f090572;
    private View view7f090570;

    public SubscribeActivity_ViewBinding(SubscribeActivity target) {
        // Searches from the window's decor view, so setContentView must have run before this.
        this(target, target.getWindow().getDecorView());
    }

    public SubscribeActivity_ViewBinding(final SubscribeActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // Menu and calendar are both fields and click targets, so each view is found once, cast to
        // ImageView, and then given its listener.
        view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'menuView' and method 'onMenuClick'");
        target.menuView = Utils.castView(view, R.id.include_header_last_image, "field 'menuView'", ImageView.class);
        view7f090571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_last_two_image, "field 'calendarView' and method 'onCalendarClick'");
        target.calendarView = Utils.castView(view, R.id.include_header_last_two_image, "field 'calendarView'", ImageView.class);
        view7f090572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCalendarClick();
            }
        });
        // The header layout is bound as a field only and gets no click handling.
        target.detailHeaderLayout = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'detailHeaderLayout'", ConstraintLayout.class);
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
        SubscribeActivity target = this.target;
        // Throws on a second call, since the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.menuView = null;
        target.calendarView = null;
        target.detailHeaderLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into a released activity.
        view7f090571.setOnClickListener(null);
        view7f090571 = null;
        view7f090572.setOnClickListener(null);
        view7f090572 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

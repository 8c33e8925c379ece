/*
 * Connects RongZiActivity's header title TextView to titleView and routes back-button taps,
 * debounced, to onBackClick. unbind clears the field and the listener, and it throws
 * IllegalStateException if called a second time.
 */
package com.brisatia.ui.rongzi_project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class RongZiActivity_ViewBinding implements Unbinder {
    private RongZiActivity target;

    private View view7f090570;

    public RongZiActivity_ViewBinding(RongZiActivity target) {
        // Using the decor view as the root lets the lookup span the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public RongZiActivity_ViewBinding(final RongZiActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        View view;
        // Throws if no view with this id exists, so activity_invest_chance must include the
        // header's back button.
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
        RongZiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Clearing the listener releases the anonymous listener's reference to the activity.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

/*
 * Connects the activity's header views and click handlers. It looks up the title and right-hand
 * text views and stores them in the activity's fields. Clicks on the right text go to
 * onRightClick, and clicks on the back control go to onBackClick. unbind reverses all of this and
 * may run only once.
 */
package com.brisatia.ui.track_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class TrackDetailActivity_ViewBinding implements Unbinder {
    private TrackDetailActivity target;

    private View rightClickView;
    private View backClickView;

    public TrackDetailActivity_ViewBinding(TrackDetailActivity target) {
        // This form searches the window's whole decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TrackDetailActivity_ViewBinding(final TrackDetailActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // The right text view is looked up once and used both as a field and as a click source. A
        // missing view makes the lookup throw, using the quoted description in its message.
        View view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightView' and method 'onRightClick'");
        target.rightView = Utils.castView(view, R.id.include_header_right_text, "field 'rightView'", TextView.class);
        rightClickView = view;
        // The debouncing listener collapses rapid repeated taps, so onRightClick is not run twice
        // for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        TrackDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightView = null;

        // Removing the listeners drops the views' references back to the activity.
        rightClickView.setOnClickListener(null);
        rightClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}

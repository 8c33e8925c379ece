/*
 * Connects ReportSubscribeActivity to its layout. It stores the header title TextView in titleView
 * and routes taps on the back button to onBackClick. unbind reverses this and may run only once,
 * because a second call throws IllegalStateException.
 */
package com.brisatia.ui.report_subscribe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportSubscribeActivity_ViewBinding implements Unbinder {
    private ReportSubscribeActivity target;

    private View view7f090570;

    public ReportSubscribeActivity_ViewBinding(ReportSubscribeActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ReportSubscribeActivity_ViewBinding(final ReportSubscribeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // belongs to a view of another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        // DebouncingOnClickListener ignores taps that arrive in very quick succession, so a rapid
        // double tap does not call onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportSubscribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

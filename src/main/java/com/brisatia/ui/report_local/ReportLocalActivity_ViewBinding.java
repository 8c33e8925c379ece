/*
 * Binds the activity's header title view and wires the back button to onBackClick, using the
 * window's decor view as the search root. The click listener and the bound field are stored so
 * that unbind can detach them and release the activity.
 */
package com.brisatia.ui.report_local;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportLocalActivity_ViewBinding implements Unbinder {
    private ReportLocalActivity target;

    /**
     * Keeps the back view so unbind can remove its click listener.
     */
    private View view7f090570;

    public ReportLocalActivity_ViewBinding(ReportLocalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportLocalActivity_ViewBinding(final ReportLocalActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        // Debouncing drops rapid repeat taps, so finish is not called several times in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportLocalActivity target = this.target;
        // A second unbind throws rather than silently doing nothing, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

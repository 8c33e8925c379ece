/*
 * Connects the activity's header: it looks up the title view and wires the back button to
 * onBackClick, keeping the button so unbind can remove the listener and drop each reference it
 * set.
 */
package com.brisatia.ui.dau.chart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DauChartActivity_ViewBinding implements Unbinder {
    private DauChartActivity target;

    private View includeHeaderBackView;

    public DauChartActivity_ViewBinding(DauChartActivity target) {
        // The decor view is the root of the whole window, so any view in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public DauChartActivity_ViewBinding(final DauChartActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        includeHeaderBackView = view;
        // The debouncing listener ignores a click that comes too soon after another, so rapid taps
        // do not call onBackClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DauChartActivity target = this.target;
        if (target == null) {
            // A second call fails because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        includeHeaderBackView.setOnClickListener(null);
        includeHeaderBackView = null;
    }
}

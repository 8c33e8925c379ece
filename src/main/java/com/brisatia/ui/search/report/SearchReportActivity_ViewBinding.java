/*
 * Binds the activity's header title field and back-button click to views, by default found under
 * the window's decor view, and releases them on unbind. Clicks go through a debouncing listener to
 * onBackClick. unbind drops the target, nulls the field and detaches the listener, and it throws
 * IllegalStateException if called twice.
 */
package com.brisatia.ui.search.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SearchReportActivity_ViewBinding implements Unbinder {
    private SearchReportActivity target;

    private View view7f090570;

    public SearchReportActivity_ViewBinding(SearchReportActivity target) {
        // Searching from the decor view covers the whole window, content included.
        this(target, target.getWindow().getDecorView());
    }

    public SearchReportActivity_ViewBinding(final SearchReportActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

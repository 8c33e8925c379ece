/*
 * Connects SearchAgencyActivity's annotated members to its views. The one-argument constructor
 * searches the window's decor view, fills the title field and routes header back clicks to
 * onBackClick through a debouncing listener. unbind reverses this and may run only once.
 */
package com.brisatia.ui.search.agency;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SearchAgencyActivity_ViewBinding implements Unbinder {
    private SearchAgencyActivity target;

    /**
     * The back view is kept so unbind can remove its listener.
     */
    private View backView;

    public SearchAgencyActivity_ViewBinding(SearchAgencyActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchAgencyActivity_ViewBinding(final SearchAgencyActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
        backView = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchAgencyActivity target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Connects BpSelectedActivity to its layout. It looks up the title and right header TextViews into
 * the activity's fields and routes clicks on the right text and the back button to onRightClick
 * and onBackClick. unbind undoes all of this and may succeed only once.
 */
package com.brisatia.ui.bp_select;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class BpSelectedActivity_ViewBinding implements Unbinder {
    private BpSelectedActivity target;

    private View rightTvView;
    private View backView;

    public BpSelectedActivity_ViewBinding(BpSelectedActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BpSelectedActivity_ViewBinding(final BpSelectedActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // One lookup serves both the field and its click handler, and the description names both
        // so that a missing view gives a clear error.
        View view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener drops a tap that arrives right after another, so a double tap
        // does not run two permission checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        BpSelectedActivity target = this.target;
        if (target == null) {
            // Thrown on a second call, because the first call clears target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // The listeners are removed so the views stop referencing the activity.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

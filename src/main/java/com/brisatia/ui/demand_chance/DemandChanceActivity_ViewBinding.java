/*
 * Connects DemandChanceActivity's annotated fields and click methods to real views. The
 * two-argument constructor finds the title, right-text and back views under the given root and
 * assigns the fields. It also installs debounced click listeners that call onRightClick and
 * onBackClick. unbind undoes all of this. The one-argument constructor uses the activity window's
 * decor view as the root, so it works only after setContentView.
 */
package com.brisatia.ui.demand_chance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandChanceActivity_ViewBinding implements Unbinder {

    private DemandChanceActivity target;
    private View rightTvView;
    private View backView;

    public DemandChanceActivity_ViewBinding(DemandChanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DemandChanceActivity_ViewBinding(final DemandChanceActivity target, View source) {
        this.target = target;

        // The required-view lookups throw if the id is absent or the view has the wrong type, and
        // the error message names the field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // One lookup serves both the rightTv field and its click method, so the same view is kept
        // in rightTvView for later unbinding.
        View view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        rightTvView = view;
        // The debouncing listener suppresses clicks that repeat in quick succession, so a double
        // tap does not start MineDemandActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DemandChanceActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of dereferencing
        // already-nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Removing the listeners drops the anonymous classes' reference to the activity held by
        // the views.
        rightTvView.setOnClickListener(null);
        rightTvView = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}

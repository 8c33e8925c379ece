/*
 * Binds WorkPlaceActivity's header title field and its back-button click to onBackClick, using the
 * window's decor view as the root when only the activity is given. unbind nulls the field and
 * detaches the listener, and throws if called twice.
 */
package com.brisatia.ui.work_place;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class WorkPlaceActivity_ViewBinding implements Unbinder {
    private WorkPlaceActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View view7f090570;

    public WorkPlaceActivity_ViewBinding(WorkPlaceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkPlaceActivity_ViewBinding(final WorkPlaceActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a double tap does not run onBackClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        WorkPlaceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Detaching the listener drops its reference to the activity.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

/*
 * Binds the activity's header title, right text and back views. The constructor writes the found
 * views into the activity's fields and attaches debouncing click listeners that call onRightClick
 * and onBackClick. Both clicked views are kept in fields so unbind can detach their listeners, and
 * unbind then clears every reference it set.
 */
package com.brisatia.ui.edit_claim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditClaimActivity_ViewBinding implements Unbinder {
    private EditClaimActivity target;

    private View view7f090570;
    private View view7f090574;

    @UiThread
    public EditClaimActivity_ViewBinding(EditClaimActivity target) {
        // With no explicit source, views are looked up in the window's decor view, so the
        // activity's layout must already be set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditClaimActivity_ViewBinding(final EditClaimActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // One lookup serves both the rightTv field and its click handler, so the description names
        // both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        view7f090574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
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
    @CallSuper
    public void unbind() {
        EditClaimActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        view7f090574.setOnClickListener(null);
        view7f090574 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

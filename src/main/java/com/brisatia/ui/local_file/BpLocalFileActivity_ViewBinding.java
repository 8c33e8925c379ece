/*
 * Binds the header title and right-hand text fields of BpLocalFileActivity and routes clicks on
 * the header back view to its back method through a debouncing listener, which ignores immediate
 * repeat clicks. view7f090570 keeps that back view so unbind can remove the listener; unbind
 * clears both fields and may run only once.
 */
package com.brisatia.ui.local_file;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class BpLocalFileActivity_ViewBinding implements Unbinder {
    private BpLocalFileActivity target;

    private View view7f090570;

    public BpLocalFileActivity_ViewBinding(BpLocalFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BpLocalFileActivity_ViewBinding(final BpLocalFileActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'right'", TextView.class);

        // The back view is looked up but not stored on the activity, as no field is bound to it; a
        // missing id still throws.
        View in_back = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");

        view7f090570 = in_back;

        in_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        BpLocalFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.right = null;

        // Removing the listener stops the view from keeping the activity reachable through it.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

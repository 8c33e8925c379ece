/*
 * Binds DetailWebActivity's four header fields and its back handler to views found by id, and
 * unbind reverses this. The back view is kept in a field only so that unbind can remove its
 * listener.
 */
package com.brisatia.ui.detail_web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DetailWebActivity_ViewBinding implements Unbinder {
    private DetailWebActivity target;

    private View view7f090570;

    public DetailWebActivity_ViewBinding(DetailWebActivity target) {
        // Searches the whole decor view, so the header ids may sit anywhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public DetailWebActivity_ViewBinding(final DetailWebActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name when the id is missing or the view has another
        // type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        target.headerCl = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'headerCl'", ConstraintLayout.class);
        target.shareView = Utils.findRequiredViewAsType(source, R.id.include_header_last_two_image, "field 'shareView'", ImageView.class);
        target.menuView = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'menuView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
        view7f090570 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // first, so back() runs once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        DetailWebActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.headerCl = null;
        target.shareView = null;
        target.menuView = null;

        // Removing the listener drops its hold on the activity through target.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

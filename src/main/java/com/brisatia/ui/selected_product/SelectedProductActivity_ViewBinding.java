/*
 * Binds SelectedProductActivity's header title and back-click handler, and undoes both on unbind.
 */
package com.brisatia.ui.selected_product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class SelectedProductActivity_ViewBinding implements Unbinder {
    private SelectedProductActivity target;

    private View view7f090570;

    /**
     * Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
     * can be found.
     */
    @UiThread
    public SelectedProductActivity_ViewBinding(SelectedProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectedProductActivity_ViewBinding(final SelectedProductActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        View view;
        // The back view is kept in view7f090570 so that unbind can remove its listener. The
        // debouncing listener ignores a click that comes right after another, so a double tap does
        // not call finish twice.
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    /**
     * Can run only once, because target is cleared first and a second call throws; removing the
     * listener stops the view from keeping a reference to the activity.
     */
    @Override
    public void unbind() {
        SelectedProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

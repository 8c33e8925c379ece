/*
 * Links the activity's annotated title field and back-click method to views in its window, and
 * undoes that in unbind.
 */
package com.brisatia.ui.foreign_library;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ForeignLibraryActivity_ViewBinding implements Unbinder {
    private ForeignLibraryActivity target;

    private View view7f090570;

    public ForeignLibraryActivity_ViewBinding(ForeignLibraryActivity target) {
        // With no source view given, the lookup runs over the whole window decor view, so both ids
        // can live anywhere in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ForeignLibraryActivity_ViewBinding(final ForeignLibraryActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        // Kept in a field so unbind can later detach the listener from this exact view.
        view7f090570 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap on back
        // calls onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ForeignLibraryActivity target = this.target;
        // The target is cleared first, so a second unbind call throws instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

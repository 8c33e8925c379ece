/*
 * Connects FinancingNeedActivity to its layout: it looks up the header views under a root view,
 * assigns them to the activity's fields, and attaches debounced click listeners that call
 * onRightClick and onBackClick. Each lookup is required and fails if the id is missing. unbind
 * reverses all of this once.
 */
package com.brisatia.ui.financing_need;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class FinancingNeedActivity_ViewBinding implements Unbinder {
    private FinancingNeedActivity target;

    private View view7f090574;
    private View view7f090570;

    public FinancingNeedActivity_ViewBinding(FinancingNeedActivity target) {
        // With no root given, the lookup runs over the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FinancingNeedActivity_ViewBinding(final FinancingNeedActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
        // The right text view is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
        target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
        // Kept so unbind can later remove this view's listener.
        view7f090574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FinancingNeedActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rightTv = null;

        // Removing the listeners drops their hold on the activity through the anonymous classes.
        view7f090574.setOnClickListener(null);
        view7f090574 = null;
        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

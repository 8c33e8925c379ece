/*
 * Connects FinancingProductActivity to its layout: it looks up the header title into titleView and
 * routes clicks on the header back button to onBackClick, then undoes both in unbind.
 */
package com.brisatia.ui.financing_product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * 在融项目
 */
public class FinancingProductActivity_ViewBinding implements Unbinder {

    private FinancingProductActivity target;

    /**
     * Holds the back button so that unbind can remove its listener.
     */
    private View view7f090570;

    /**
     * Searches the window's decor view, so the views can be anywhere in the activity's layout.
     */
    public FinancingProductActivity_ViewBinding(FinancingProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinancingProductActivity_ViewBinding(final FinancingProductActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onBackClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FinancingProductActivity target = this.target;
        // A second unbind on the same binding fails here instead of touching cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

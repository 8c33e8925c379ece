/*
 * Wires the activity's tab strip and pager fields to views in its layout and routes taps on the
 * header back view to onBackClick; unbind undoes all of this. Lookups are required, so a missing
 * or wrongly typed view fails at bind time.
 */
package com.brisatia.ui.stock;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class UsStockActivity_ViewBinding implements Unbinder {
    private UsStockActivity target;

    private View view7f090570;

    public UsStockActivity_ViewBinding(UsStockActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public UsStockActivity_ViewBinding(final UsStockActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        // Kept only so unbind can detach the listener, because the back view has no field on the
        // activity.
        view7f090570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        UsStockActivity target = this.target;
        // Only one unbind is allowed; a second call throws because target was cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

/*
 * Connects CombineActivity's annotated fields and back-click handler to views found by ID, and
 * undoes that wiring in unbind. The one-argument constructor searches the whole window's decor
 * view. unbind may run only once and throws if it is called again.
 */
package com.brisatia.ui.combine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class CombineActivity_ViewBinding implements Unbinder {
    private CombineActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View headerBackView;

    public CombineActivity_ViewBinding(CombineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CombineActivity_ViewBinding(final CombineActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type, so a layout change fails at bind time.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.combine_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.combine_view_pager, "field 'mViewPager'", ViewPager.class);

        headerBackView = Utils.findRequiredView(source, R.id.combine_header_back, "method 'onBackClick'");
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
        // call onBackClick twice.
        headerBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        CombineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}

/*
 * Connects FALibraryActivity's annotated fields and its back-button handler to views found under a
 * root view. In unbind it undoes that, so the activity no longer holds the views or receives their
 * clicks.
 */
package com.brisatia.ui.fa_library;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class FALibraryActivity_ViewBinding implements Unbinder {
    private FALibraryActivity target;

    private View headerBackView;

    public FALibraryActivity_ViewBinding(FALibraryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public FALibraryActivity_ViewBinding(final FALibraryActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View view;

        // The view is kept in a field so unbind can detach its listener. The debouncing listener
        // drops a click that arrives before the previous one has been handled.
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        headerBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        FALibraryActivity target = this.target;
        // A second unbind throws, since the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}

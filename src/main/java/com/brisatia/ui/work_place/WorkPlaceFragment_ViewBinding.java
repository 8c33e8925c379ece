/*
 * Binds WorkPlaceFragment's search text and ViewPager fields inside its inflated view and routes
 * taps on the search bar to onSearchClick through ButterKnife's debouncing listener. unbind nulls
 * both fields and detaches the listener from the search bar, and throws if called a second time.
 */
package com.brisatia.ui.work_place;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class WorkPlaceFragment_ViewBinding implements Unbinder {
    private WorkPlaceFragment target;

    /**
     * Kept only so unbind can detach the click listener from the search bar.
     */
    private View view7f090960;

    public WorkPlaceFragment_ViewBinding(final WorkPlaceFragment target, View source) {
        this.target = target;

        View view;
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchTv'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.search_bar_view, "method 'onSearchClick'");
        view7f090960 = view;
        // A click arriving before the previous one is handled is dropped, so a quick double tap
        // opens the search screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        WorkPlaceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTv = null;
        target.mViewPager = null;

        // Detaching the listener drops its reference to the fragment.
        view7f090960.setOnClickListener(null);
        view7f090960 = null;
    }
}

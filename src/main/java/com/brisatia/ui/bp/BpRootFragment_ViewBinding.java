/*
 * Binds BpRootFragment's views by id. It assigns the tab layout and pager fields and routes clicks
 * on the back view to onBackClick through a debouncing listener. unbind clears those references
 * and the click listener, and a second call throws IllegalStateException.
 */
package com.brisatia.ui.bp;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class BpRootFragment_ViewBinding implements Unbinder {
    private BpRootFragment target;

    private View backView;

    public BpRootFragment_ViewBinding(final BpRootFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the inflated layout or the view
        // has a different type.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.bp_tablayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bp_viewpager, "field 'mViewPager'", ViewPager.class);

        backView = Utils.findRequiredView(source, R.id.bp_back, "method 'onBackClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        BpRootFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the field resets, so a repeated unbind reaches the null check
        // above and throws instead of running again.
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;

    }
}

/*
 * Connects NewStockActivity to its layout: finds the tab strip and pager, wires the back button to
 * onBackClick and loads the title array from resources; unbind undoes the view links and may run
 * only once.
 */
package com.brisatia.ui.new_stock;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class NewStockActivity_ViewBinding implements Unbinder {
    private NewStockActivity target;

    /**
     * Kept so unbind can detach the click listener from the back button.
     */
    private View view7f090570;

    public NewStockActivity_ViewBinding(NewStockActivity target) {
        // Lookups start from the window's decor view, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewStockActivity_ViewBinding(final NewStockActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, naming the
        // field or method in the message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.new_stock_view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
        view7f090570 = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
        // onBackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });

        Context context = source.getContext();
        target.title = context.getResources().getStringArray(R.array.new_stock_title);
    }

    @Override
    public void unbind() {
        NewStockActivity target = this.target;
        // Nulling target right after this check makes a second unbind throw here. The title array
        // is not cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        view7f090570.setOnClickListener(null);
        view7f090570 = null;
    }
}

/*
 * Connects VentureFragment's annotated fields and click methods to views in its inflated layout.
 * The constructor finds each view by id, casts it to the field's type and assigns it to the
 * fragment. It also attaches debounced click listeners to the financing-all row and the search
 * bar. unbind clears those fields and listeners, and it can run only once.
 */
package com.brisatia.ui.main.venture;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class VentureFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which is how a second unbind is detected.
     */
    private VentureFragment target;

    /**
     * Kept so that unbind can remove the click listeners from these views.
     */
    private View view2131297251;
    private View view2131299274;

    public VentureFragment_ViewBinding(final VentureFragment target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field if the view is missing or has the wrong type.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.venture_banner, "field 'mBanner'", Banner.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.venture_common_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.common_tag, "field 'mTagView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.venture_common_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // This view serves both the mFinancingAll field and the onFinancingAllClick handler, so it
        // is found once and then cast.
        view = Utils.findRequiredView(source, R.id.discover_group_financing_all, "field 'mFinancingAll' and method 'onFinancingAllClick'");
        target.mFinancingAll = Utils.castView(view, R.id.discover_group_financing_all, "field 'mFinancingAll'", LinearLayout.class);
        view2131297251 = view;
        // The debouncing listener drops rapid repeat clicks before calling the fragment's method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinancingAllClick();
            }
        });
        target.mFinancingRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_financing_recycler, "field 'mFinancingRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.venture_searchbar, "method 'onSearchClick'");
        view2131299274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    public void unbind() {
        VentureFragment target = this.target;
        // Throws an exception on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.mSmartRefreshLayout = null;
        target.mTagView = null;
        target.mRecyclerView = null;
        target.mFinancingAll = null;
        target.mFinancingRecyclerView = null;

        // Removing the listeners stops them from keeping a reference to the fragment after unbind.
        view2131297251.setOnClickListener(null);
        view2131297251 = null;
        view2131299274.setOnClickListener(null);
        view2131299274 = null;
    }
}

/*
 * Binds the fragment's refresh layout, recycler and bottom bar to their fields and routes
 * bottom-bar taps to onBottomClick. The views are found under the inflated root passed in as
 * source. unbind nulls every bound field and removes the click listener, so the fragment's views
 * are not held after its layout is gone.
 */
package com.brisatia.ui.report_local;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportLocalFragment_ViewBinding implements Unbinder {
    private ReportLocalFragment target;

    private View view7f0904c0;

    public ReportLocalFragment_ViewBinding(final ReportLocalFragment target, View source) {
        this.target = target;

        View view;
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_local_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // One view serves both as the bottomLl field and as the click source, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.fragment_bp_bottom, "field 'bottomLl' and method 'onBottomClick'");
        // castView raises an error naming the field if the view is not a LinearLayout.
        target.bottomLl = Utils.castView(view, R.id.fragment_bp_bottom, "field 'bottomLl'", LinearLayout.class);
        // The view is kept so unbind can remove the listener set on it.
        view7f0904c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBottomClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReportLocalFragment target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.bottomLl = null;

        view7f0904c0.setOnClickListener(null);
        view7f0904c0 = null;
    }
}

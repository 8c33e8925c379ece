/*
 * Fills the fragment's two bound fields from the inflated layout and clears them again on unbind.
 * findRequiredViewAsType fails if either id is missing or has the wrong type. unbind may run only
 * once: a second call throws IllegalStateException because target is already null.
 */
package com.brisatia.ui.report.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportChildFragment_ViewBinding implements Unbinder {
    private ReportChildFragment target;

    public ReportChildFragment_ViewBinding(ReportChildFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

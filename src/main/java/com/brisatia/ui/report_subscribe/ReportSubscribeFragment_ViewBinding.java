/*
 * Binds ReportSubscribeFragment's refresh layout and RecyclerView from the view that the
 * fragment's onCreateView inflates and passes in. unbind clears both fields. A second unbind
 * throws IllegalStateException, so the stored Unbinder should be released only once per binding.
 */
package com.brisatia.ui.report_subscribe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportSubscribeFragment_ViewBinding implements Unbinder {
    private ReportSubscribeFragment target;

    public ReportSubscribeFragment_ViewBinding(ReportSubscribeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or belongs to a view of another type, so the
        // layout must contain both views.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportSubscribeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

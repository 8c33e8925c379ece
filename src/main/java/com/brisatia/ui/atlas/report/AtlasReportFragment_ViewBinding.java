/*
 * Looks up the fragment's refresh layout and list by id and assigns them to its fields, throwing
 * if either view is missing or of the wrong type. unbind nulls both fields so the fragment no
 * longer holds those views, and a second unbind throws.
 */
package com.brisatia.ui.atlas.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasReportFragment_ViewBinding implements Unbinder {
    private AtlasReportFragment target;

    public AtlasReportFragment_ViewBinding(AtlasReportFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_report_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AtlasReportFragment target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
    }
}

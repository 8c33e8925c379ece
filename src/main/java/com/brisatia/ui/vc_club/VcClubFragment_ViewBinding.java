/*
 * Assigns VcClubFragment's refresh layout and recycler view fields from its inflated view. The
 * lookup fails when an id is missing or has the wrong type. unbind clears both fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.brisatia.ui.vc_club;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VcClubFragment_ViewBinding implements Unbinder {
    private VcClubFragment target;

    /**
     * source is the root view inflated in onCreateView, so the lookup stays within the fragment's
     * own layout.
     */
    public VcClubFragment_ViewBinding(VcClubFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.vc_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VcClubFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

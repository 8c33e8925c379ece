/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns
 * them to its bound fields, then clears them again on unbind. findRequiredViewAsType fails when an
 * id is absent or of the wrong type, naming the field in its message.
 */
package com.brisatia.ui.work_place.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkChildFragment_ViewBinding implements Unbinder {
    private WorkChildFragment target;

    public WorkChildFragment_ViewBinding(WorkChildFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorkChildFragment target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}

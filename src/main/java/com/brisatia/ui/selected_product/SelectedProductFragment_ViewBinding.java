/*
 * Binds SelectedProductFragment's refresh layout and RecyclerView from the inflated view, and
 * clears them again on unbind.
 */
package com.brisatia.ui.selected_product;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectedProductFragment_ViewBinding implements Unbinder {
    private SelectedProductFragment target;


    /**
     * Each lookup fails at once if the layout lacks the id or the view has another type, so both
     * fields are non-null after this returns.
     */
    @UiThread
    public SelectedProductFragment_ViewBinding(SelectedProductFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * target is cleared first, so a second unbind throws instead of running twice.
     */
    @Override
    public void unbind() {
        SelectedProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

/*
 * Looks up the fragment's refresh layout and RecyclerView inside the inflated view and assigns
 * them to its fields, then clears them again in unbind.
 */
package com.brisatia.ui.financing_product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 在融项目
 */
public class FinancingProductFragment_ViewBinding implements Unbinder {

    private FinancingProductFragment target;

    /**
     * source is the fragment's own inflated view, so the lookups only search that subtree, and a
     * missing or wrongly typed view throws here.
     */
    public FinancingProductFragment_ViewBinding(FinancingProductFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinancingProductFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

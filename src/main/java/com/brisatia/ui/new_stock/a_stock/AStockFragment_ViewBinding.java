/*
 * Links AStockFragment to its inflated view by finding the refresh layout and RecyclerView, each
 * of which must exist with the expected type or the lookup throws. unbind clears both references
 * and throws if called again.
 */
package com.brisatia.ui.new_stock.a_stock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AStockFragment_ViewBinding implements Unbinder {
    private AStockFragment target;

    public AStockFragment_ViewBinding(AStockFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a_stock_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AStockFragment target = this.target;
        // Nulling target right after this check makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

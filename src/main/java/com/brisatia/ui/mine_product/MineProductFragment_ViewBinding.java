/*
 * Assigns MineProductFragment's refresh layout and recycler fields from the root view inflated in
 * onCreateView. unbind nulls both fields so the fragment stops holding those views. No click
 * handlers are bound here, so there is nothing else to detach.
 */
package com.brisatia.ui.mine_product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineProductFragment_ViewBinding implements Unbinder {
  private MineProductFragment target;

  public MineProductFragment_ViewBinding(MineProductFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_product_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineProductFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

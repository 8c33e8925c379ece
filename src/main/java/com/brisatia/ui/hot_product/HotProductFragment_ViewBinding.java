/*
 * Connects HotProductFragment to the refresh layout and RecyclerView of its inflated view, and
 * clears those fields again on unbind.
 */
package com.brisatia.ui.hot_product;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotProductFragment_ViewBinding implements Unbinder {
  private HotProductFragment target;

  @UiThread
  public HotProductFragment_ViewBinding(HotProductFragment target, View source) {
    this.target = target;

    // Throws, naming the field, when the view is missing or has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotProductFragment target = this.target;
    // A second unbind throws. Nulling the fields lets the fragment drop its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

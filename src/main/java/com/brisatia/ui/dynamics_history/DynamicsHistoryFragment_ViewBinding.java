/*
 * Binds the fragment's refresh layout and RecyclerView from its inflated view and clears both on
 * unbind. A second unbind throws because the target reference is cleared on the first call.
 */
package com.brisatia.ui.dynamics_history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsHistoryFragment_ViewBinding implements Unbinder {
  private DynamicsHistoryFragment target;

  /**
   * Both views are required, so the lookup fails if either id is missing or refers to a view of
   * another type.
   */
  public DynamicsHistoryFragment_ViewBinding(DynamicsHistoryFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_history_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicsHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Binds the fragment's refresh layout and recycler view by id and clears them again on unbind.
 * Lookups fail at bind time if either view is missing or has the wrong type.
 */
package com.brisatia.ui.active_fa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveFaFragment_ViewBinding implements Unbinder {
  private ActiveFaFragment target;

  public ActiveFaFragment_ViewBinding(ActiveFaFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fa_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveFaFragment target = this.target;
    // A second unbind throws, because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Assigns the fragment's refresh layout and recycler from its inflated view. unbind nulls them
 * again; the fragment keeps the Unbinder this class implements in mUnbinder.
 */
package com.brisatia.ui.invest_person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvestPersonFragment_ViewBinding implements Unbinder {
  private InvestPersonFragment target;

  public InvestPersonFragment_ViewBinding(InvestPersonFragment target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the layout or the view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.invest_person_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvestPersonFragment target = this.target;
    // A second unbind throws because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

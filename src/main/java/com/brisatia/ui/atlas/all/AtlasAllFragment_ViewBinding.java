/*
 * Finds the fragment's refresh layout and recycler view by id inside the inflated view and assigns
 * them to its fields. unbind sets both fields back to null and may run only once; a second call
 * throws IllegalStateException.
 */
package com.brisatia.ui.atlas.all;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasAllFragment_ViewBinding implements Unbinder {
  private AtlasAllFragment target;

  public AtlasAllFragment_ViewBinding(AtlasAllFragment target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, findRequiredViewAsType throws with the
    // quoted field name instead of leaving the field null.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_all_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AtlasAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

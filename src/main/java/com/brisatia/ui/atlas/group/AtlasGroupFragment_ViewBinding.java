/*
 * Connects the two @BindView fields of AtlasGroupFragment to views in an inflated layout, and
 * clears them again on unbind.
 */
package com.brisatia.ui.atlas.group;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasGroupFragment_ViewBinding implements Unbinder {
  private AtlasGroupFragment target;

  @UiThread
  public AtlasGroupFragment_ViewBinding(AtlasGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_group_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AtlasGroupFragment target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}

/*
 * Connects the fragment's two annotated fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.brisatia.ui.atlas.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasItemsProjectFragment_ViewBinding implements Unbinder {
  private AtlasItemsProjectFragment target;

  @UiThread
  public AtlasItemsProjectFragment_ViewBinding(AtlasItemsProjectFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field's name in the message if the id is missing or the view has
    // the wrong type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.atlas_project_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasItemsProjectFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}

/*
 * Connects the fragment's two view fields to views in its inflated layout and clears them again.
 * The constructor looks each view up by id as a required view of the expected type. unbind nulls
 * both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.brisatia.ui.dynamics.dynamicsList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsListFragment_ViewBinding implements Unbinder {
  private DynamicsListFragment target;

  @UiThread
  public DynamicsListFragment_ViewBinding(DynamicsListFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}

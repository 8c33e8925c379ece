/*
 * Connects NearProjectFragment's two view fields to its inflated layout and later clears them. The
 * constructor looks up each required view by id and type, and unbind nulls both fields and the
 * target reference.
 */
package com.brisatia.ui.near_search.project;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearProjectFragment_ViewBinding implements Unbinder {
  private NearProjectFragment target;

  @UiThread
  public NearProjectFragment_ViewBinding(NearProjectFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This layout uses the id recycler_view, unlike the agency layout's recycler, so the id must
    // match fragment_near_project.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearProjectFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

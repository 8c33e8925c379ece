/*
 * Connects NearAgencyFragment's two view fields to its inflated layout and later clears them. The
 * constructor looks up each required view by id and type, and unbind nulls both fields and the
 * target reference.
 */
package com.brisatia.ui.near_search.agency;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearAgencyFragment_ViewBinding implements Unbinder {
  private NearAgencyFragment target;

  @UiThread
  public NearAgencyFragment_ViewBinding(NearAgencyFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearAgencyFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Looks up the recycler and refresh layout by id in the source view, assigns them to the
 * fragment's fields, and clears them again on unbind.
 */
package com.brisatia.ui.service_detail;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Binds the service detail list and its refresh layout.
 */
public class ServiceDetailFragment_ViewBinding implements Unbinder {
  private ServiceDetailFragment target;

  public ServiceDetailFragment_ViewBinding(final ServiceDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or of another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailFragment target = this.target;
    // Nulling target makes a second unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

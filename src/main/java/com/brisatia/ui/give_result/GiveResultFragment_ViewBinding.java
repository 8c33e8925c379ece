/*
 * Connects GiveResultFragment to the refresh layout and the list in its inflated view, and unbind
 * clears them again.
 */
package com.brisatia.ui.give_result;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiveResultFragment_ViewBinding implements Unbinder {
  private GiveResultFragment target;

  @UiThread
  public GiveResultFragment_ViewBinding(GiveResultFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or is of another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiveResultFragment target = this.target;
    // Unbinding twice throws. After the first call the fragment no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

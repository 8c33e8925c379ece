/*
 * Looks up the fragment's refresh layout and recycler view under the given root and assigns them
 * to its fields. Binding fails if either id is missing or has the wrong view type. unbind clears
 * both fields and throws if it is called a second time.
 */
package com.brisatia.ui.mine_collection.agency;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyCollectionFragment_ViewBinding implements Unbinder {
  private AgencyCollectionFragment target;

  public AgencyCollectionFragment_ViewBinding(AgencyCollectionFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_collection_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgencyCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

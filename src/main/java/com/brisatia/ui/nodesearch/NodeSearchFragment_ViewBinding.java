/*
 * Butter Knife view binding for NodeSearchFragment: it assigns the recycler, refresh layout and
 * empty-state view from the inflated root, and unbind sets them back to null.
 */
package com.brisatia.ui.nodesearch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class NodeSearchFragment_ViewBinding implements Unbinder {
  private NodeSearchFragment target;

  /**
   * Each lookup is required, so a layout without one of these ids fails at bind time rather than
   * later.
   */
  public NodeSearchFragment_ViewBinding(NodeSearchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.node_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.noValueView = Utils.findRequiredView(source, R.id.search_no_value, "field 'noValueView'");
  }

  @Override
  public void unbind() {
    NodeSearchFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.noValueView = null;
  }
}

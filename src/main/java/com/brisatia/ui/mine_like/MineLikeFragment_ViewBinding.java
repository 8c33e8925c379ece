/*
 * Connects MineLikeFragment to its inflated view. The constructor finds the refresh layout and the
 * list by ID and assigns them to the fragment's fields. unbind nulls both fields and forgets the
 * target, so a second call throws IllegalStateException.
 */
package com.brisatia.ui.mine_like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineLikeFragment_ViewBinding implements Unbinder {
  private MineLikeFragment target;

  public MineLikeFragment_ViewBinding(MineLikeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has a different type, so
    // layout changes fail here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_like_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLikeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

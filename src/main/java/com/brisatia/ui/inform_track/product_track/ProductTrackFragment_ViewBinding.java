/*
 * Finds the fragment's refresh layout and RecyclerView by id in the inflated view and assigns them
 * to its fields. unbind clears both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.brisatia.ui.inform_track.product_track;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductTrackFragment_ViewBinding implements Unbinder {
  private ProductTrackFragment target;

  public ProductTrackFragment_ViewBinding(ProductTrackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of the wrong type, naming the
    // field in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_track_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductTrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

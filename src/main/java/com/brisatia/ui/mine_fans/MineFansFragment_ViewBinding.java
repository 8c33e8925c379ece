/*
 * View binding for MineFansFragment. The constructor finds the refresh layout and RecyclerView
 * inside the inflated root and assigns them to the fragment's fields. unbind nulls them, and a
 * second call throws because target is already cleared. The constructor takes an explicit root,
 * matching ButterKnife.bind(this, rootView) in onCreateView.
 */
package com.brisatia.ui.mine_fans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFansFragment_ViewBinding implements Unbinder {
  private MineFansFragment target;

  public MineFansFragment_ViewBinding(MineFansFragment target, View source) {
    this.target = target;

    // A missing view makes the lookup throw with a message naming the field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_fans_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFansFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

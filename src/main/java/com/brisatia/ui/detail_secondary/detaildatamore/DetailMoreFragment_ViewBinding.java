/*
 * Fills seven view fields of DetailMoreFragment from its inflated layout by id, and unbind sets
 * them all back to null. No click listeners are attached here, so unbind has nothing to detach. A
 * second unbind call throws, because target is nulled on the first one.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailMoreFragment_ViewBinding implements Unbinder {
  private DetailMoreFragment target;

  @UiThread
  public DetailMoreFragment_ViewBinding(DetailMoreFragment target, View source) {
    this.target = target;

    // Each required lookup throws at bind time if the layout lacks the id or the view has a
    // different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_more_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.bottomOther = Utils.findRequiredViewAsType(source, R.id.detail_other, "field 'bottomOther'", ConstraintLayout.class);
    target.bottomOtherTv = Utils.findRequiredViewAsType(source, R.id.detail_other_tv, "field 'bottomOtherTv'", TextView.class);
    target.bottomOtherTouch = Utils.findRequiredViewAsType(source, R.id.detail_other_touch, "field 'bottomOtherTouch'", TextView.class);
    // moreView and tagHeader are kept as plain View, so no type check is done for them.
    target.moreView = Utils.findRequiredView(source, R.id.detail_more_view, "field 'moreView'");
    target.tagHeader = Utils.findRequiredView(source, R.id.include_tag_header, "field 'tagHeader'");
  }

  @Override
  public void unbind() {
    DetailMoreFragment target = this.target;
    // Guards against a double unbind: target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.bottomOther = null;
    target.bottomOtherTv = null;
    target.bottomOtherTouch = null;
    target.moreView = null;
    target.tagHeader = null;
  }
}

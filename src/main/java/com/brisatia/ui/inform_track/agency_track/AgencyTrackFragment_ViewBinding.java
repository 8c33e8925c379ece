/*
 * Connects the fragment's refresh layout and RecyclerView to views found by id in the inflated
 * root; Utils.findRequiredViewAsType fails fast if a view is missing or has the wrong type.
 */
package com.brisatia.ui.inform_track.agency_track;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyTrackFragment_ViewBinding implements Unbinder {
  private AgencyTrackFragment target;

  @UiThread
  public AgencyTrackFragment_ViewBinding(AgencyTrackFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_track_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyTrackFragment target = this.target;
    // Unbinding works only once: a second call throws, and the fragment's view fields are nulled
    // so it keeps no view references after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

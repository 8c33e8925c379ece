/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout from the inflated view and sends fab
 * clicks to submit; unbind clears them again. The fragment keeps this binder in mUnbinder.
 */
package com.brisatia.ui.recruit_position;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecruitPositionFragment_ViewBinding implements Unbinder {
  private RecruitPositionFragment target;

  private View view7f090471;

  public RecruitPositionFragment_ViewBinding(final RecruitPositionFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recruit_position_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recruit_position_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The fab lookup is required, so a layout without it fails here.
    view = Utils.findRequiredView(source, R.id.fab, "method 'submit'");
    view7f090471 = view;
    // Debounced, so quick repeated taps do not each call submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    RecruitPositionFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}

/*
 * Holds the ButterKnife bindings for the fragment: it looks up the left and right lists in the
 * inflated root and nulls both on unbind.
 */
package com.brisatia.ui.report_choose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportChooseFragment_ViewBinding implements Unbinder {
  private ReportChooseFragment target;

  public ReportChooseFragment_ViewBinding(ReportChooseFragment target, View source) {
    this.target = target;

    // A required lookup, so if the layout lacks either list id, binding fails immediately instead
    // of leaving a null field.
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportChooseFragment target = this.target;
    // A null target means unbind has already run, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
  }
}

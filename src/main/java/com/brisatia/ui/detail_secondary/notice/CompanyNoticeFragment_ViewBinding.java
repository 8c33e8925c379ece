/*
 * Connects CompanyNoticeFragment's refresh layout and recycler view fields to views in the
 * inflated layout. Unlike the activity binding, it wires no clicks.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyNoticeFragment_ViewBinding implements Unbinder {
  private CompanyNoticeFragment target;

  /**
   * Both ids are required, so a layout missing either fails here rather than later with a null
   * field.
   */
  public CompanyNoticeFragment_ViewBinding(CompanyNoticeFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.company_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyNoticeFragment target = this.target;
    // unbind clears both fields and throws if called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}

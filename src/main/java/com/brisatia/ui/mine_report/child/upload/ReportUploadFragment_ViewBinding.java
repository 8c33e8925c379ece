/*
 * Binds ReportUploadFragment's refresh layout and list fields to views found by id in an inflated
 * layout, and clears them again in unbind. A missing view or a wrong type makes the lookup fail. A
 * second unbind throws, because the first one clears the target.
 */
package com.brisatia.ui.mine_report.child.upload;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportUploadFragment_ViewBinding implements Unbinder {
  private ReportUploadFragment target;

  @UiThread
  public ReportUploadFragment_ViewBinding(ReportUploadFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_upload_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportUploadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Butter Knife binding for the fragment. It finds the refresh layout and the recycler in the
 * inflated view and assigns them to the fragment's fields; unbind nulls both and throws if called
 * twice.
 */
package com.brisatia.ui.project_recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectRecommendFragment_ViewBinding implements Unbinder {
  private ProjectRecommendFragment target;

  @UiThread
  public ProjectRecommendFragment_ViewBinding(ProjectRecommendFragment target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or is not of the expected type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_recommend_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectRecommendFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

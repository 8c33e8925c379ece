/*
 * Connects the fragment's three @BindView fields to views in the inflated layout, and releases
 * them again. The constructor looks up each view by id with ButterKnife's required lookup, which
 * fails when the id is absent or the view has a different type. unbind nulls the fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.brisatia.ui.main.homenews.child.flash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wukangjie.groupedadapter.widget.StickyHeaderLayout;

public class HomeFlashChildFragment_ViewBinding implements Unbinder {
  private HomeFlashChildFragment target;

  @UiThread
  public HomeFlashChildFragment_ViewBinding(HomeFlashChildFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_flash_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_flash_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFlashChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStickyHeaderLayout = null;
  }
}

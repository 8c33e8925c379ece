/*
 * Fills the fragment's refresh layout, recycler and banner fields with views found by id, and
 * fails if any required view is missing or has the wrong type. unbind sets those fields and the
 * target back to null, and a second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.brisatia.ui.main.homenews.child.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeRecommendChildFragment_ViewBinding implements Unbinder {
  private HomeRecommendChildFragment target;

  @UiThread
  public HomeRecommendChildFragment_ViewBinding(HomeRecommendChildFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_recommend_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recommend_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_recommend_banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so any later unbind fails at the null check.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBanner = null;
  }
}

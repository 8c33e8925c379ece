/*
 * ButterKnife binding for StatisticsRootFragment: the constructor looks up the four required views
 * in the inflated layout by id and assigns them to the fragment's fields, and unbind clears them.
 */
package com.brisatia.ui.discover.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brisatia.R;

public class StatisticsRootFragment_ViewBinding implements Unbinder {
  private StatisticsRootFragment target;

  public StatisticsRootFragment_ViewBinding(StatisticsRootFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.statistics_segment_tablayout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.statistics_viewpager, "field 'mViewPager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.statistics_root, "field 'rootView'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.statistics_header, "field 'headerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsRootFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared after the target is dropped, so the fragment holds no views from a destroyed layout.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.rootView = null;
    target.headerLayout = null;
  }
}

/*
 * Binds IndicatorsFragment to its inflated view. It finds the segment tab layout and the
 * NoScrollViewPager by id, casting each to its class, and loads the indicators_child_titles array
 * from resources. unbind clears only the two view references and throws if called twice.
 */
package com.brisatia.ui.all_indicators.child;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.brisatia.R;
import com.brisatia.common.components.view.NoScrollViewPager;

public class IndicatorsFragment_ViewBinding implements Unbinder {
  private IndicatorsFragment target;

  @UiThread
  public IndicatorsFragment_ViewBinding(IndicatorsFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    // The array is reloaded on every bind through the view's context, so it reflects the current
    // configuration.
    target.titles = source.getContext().getResources().getStringArray(R.array.indicators_child_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorsFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

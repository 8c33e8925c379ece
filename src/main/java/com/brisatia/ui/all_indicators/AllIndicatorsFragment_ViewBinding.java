/*
 * Binds AllIndicatorsFragment to its inflated view. It finds the tab layout and view pager by id,
 * casting each to its expected class, and loads the indicators_titles string array from resources.
 * unbind clears the two view references but leaves the titles array in place, and it throws if
 * called twice.
 */
package com.brisatia.ui.all_indicators;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class AllIndicatorsFragment_ViewBinding implements Unbinder {
  private AllIndicatorsFragment target;

  @UiThread
  public AllIndicatorsFragment_ViewBinding(AllIndicatorsFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.all_indicators_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.all_indicators_view_pager, "field 'mViewPager'", ViewPager.class);
    // The array is read through the view's context resources, so it follows the current
    // configuration.
    target.titles = source.getContext().getResources().getStringArray(R.array.indicators_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIndicatorsFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}

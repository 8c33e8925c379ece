/*
 * Connects NearSearchFragment's tab layout, pager, hint container and contract text fields to
 * views inside the inflated fragment layout, and sets them all to null on unbind. Each lookup is
 * required, so a layout lacking one of these ids throws at bind time. A second unbind throws
 * because the target reference was already cleared.
 */
package com.brisatia.ui.near_search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class NearSearchFragment_ViewBinding implements Unbinder {
  private NearSearchFragment target;

  @UiThread
  public NearSearchFragment_ViewBinding(NearSearchFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.hintLl = Utils.findRequiredViewAsType(source, R.id.near_hint, "field 'hintLl'", LinearLayout.class);
    target.nearContractTv = Utils.findRequiredViewAsType(source, R.id.near_contract, "field 'nearContractTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.hintLl = null;
    target.nearContractTv = null;
  }
}

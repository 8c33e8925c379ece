/*
 * Binds SocialFragment's tab strip and pager from the inflated view by id, casting each to its
 * type. unbind clears both fields and works only once.
 */
package com.brisatia.ui.social;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class SocialFragment_ViewBinding implements Unbinder {
  private SocialFragment target;

  public SocialFragment_ViewBinding(SocialFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.social_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SocialFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}

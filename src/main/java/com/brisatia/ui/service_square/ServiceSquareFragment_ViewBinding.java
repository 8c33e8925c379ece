/*
 * Connects ServiceSquareFragment's tab layout and view pager fields, and its back and
 * floating-button handlers, to views in the fragment's root. Each id is required, so a missing
 * view fails binding with a message naming the field or method. Clicks pass through debouncing
 * listeners to onBackClick and onFABClick. unbind clears both fields and both listeners, and a
 * second call throws.
 */
package com.brisatia.ui.service_square;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class ServiceSquareFragment_ViewBinding implements Unbinder {
  private ServiceSquareFragment target;

  /**
   * Kept so that unbind can remove the back-button listener; the next field does the same for the
   * floating button.
   */
  private View view7f090a12;

  private View view7f090471;

  @UiThread
  public ServiceSquareFragment_ViewBinding(final ServiceSquareFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.service_square_back, "method 'onBackClick'");
    view7f090a12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "method 'onFABClick'");
    view7f090471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFABClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSquareFragment target = this.target;
    // target also serves as the bound flag: it is nulled next, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view7f090a12.setOnClickListener(null);
    view7f090a12 = null;
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}

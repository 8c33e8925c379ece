/*
 * Connects AgencyLibraryActivity to its views. The constructor looks up the tab layout, the pager
 * and the back button and stores them on the activity, and unbind reverses all of it.
 */
package com.brisatia.ui.agency_library;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class AgencyLibraryActivity_ViewBinding implements Unbinder {
  private AgencyLibraryActivity target;

  private View includeHeaderBackView;

  public AgencyLibraryActivity_ViewBinding(AgencyLibraryActivity target) {
    // Uses the window's decor view as the root, so the views are found only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AgencyLibraryActivity_ViewBinding(final AgencyLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    includeHeaderBackView = view;
    // The debouncing listener forwards a click to onBackClick and ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AgencyLibraryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    includeHeaderBackView.setOnClickListener(null);
    includeHeaderBackView = null;
  }
}

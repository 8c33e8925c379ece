/*
 * Connects InformTrackFragment to its layout. It looks up the tab bar, the pager and the menu icon
 * by id. The menu icon is both a field and a click target for onMenuClick, and the back view calls
 * onBackClick; both clicks go through debouncing listeners. unbind clears the fields and both
 * listeners exactly once.
 */
package com.brisatia.ui.inform_track;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class InformTrackFragment_ViewBinding implements Unbinder {
  private InformTrackFragment target;

  private View view2131297707;

  private View view2131297706;

  public InformTrackFragment_ViewBinding(final InformTrackFragment target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // A single lookup of the menu view serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.inform_track_menu, "field 'menuView' and method 'onMenuClick'");
    target.menuView = Utils.castView(view, R.id.inform_track_menu, "field 'menuView'", ImageView.class);
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_track_back, "method 'onBackClick'");
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InformTrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.menuView = null;

    // Both clicked views are kept so their listeners can be detached here.
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
  }
}

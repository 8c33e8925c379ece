/*
 * Connects EventLibraryActivity's tab layout, pager, back button and title array when constructed,
 * and releases them in unbind. The one-argument constructor binds against the window's decor view.
 * The back click goes through DebouncingOnClickListener before calling back(). unbind works once:
 * target is cleared first, so a second call throws IllegalStateException.
 */
package com.brisatia.ui.events;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class EventLibraryActivity_ViewBinding implements Unbinder {
  private EventLibraryActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f090aaf;

  public EventLibraryActivity_ViewBinding(EventLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventLibraryActivity_ViewBinding(final EventLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_header_tablayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_header_back, "method 'back'");
    view7f090aaf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Titles are loaded from resources directly, so unbind has nothing to clear for them.
    target.titles = source.getContext().getResources().getStringArray(R.array.home_information_item_titles);
  }

  @Override
  public void unbind() {
    EventLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f090aaf.setOnClickListener(null);
    view7f090aaf = null;
  }
}

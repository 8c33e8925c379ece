/*
 * Wires the report fragment's search text, tab strip, pager and header list into its fields. It
 * also routes debounced clicks on the tab edit button and the search bar to onEditClick and
 * onSearchClick. Every id must exist in the given root, or the required-view lookups throw during
 * construction. unbind nulls the four fields, removes both listeners and refuses a second call.
 */
package com.brisatia.ui.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  /**
   * Held only so unbind can clear the edit button's listener.
   */
  private View view2131298989;

  /**
   * Held only so unbind can clear the search bar's listener.
   */
  private View view2131298656;

  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    this.target = target;

    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchTv'", TextView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.report_view_pager, "field 'mViewPager'", ViewPager.class);
    target.headerRv = Utils.findRequiredViewAsType(source, R.id.report_header, "field 'headerRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_edit, "method 'onEditClick'");
    view2131298989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bar_view, "method 'onSearchClick'");
    view2131298656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.searchTv = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.headerRv = null;

    view2131298989.setOnClickListener(null);
    view2131298989 = null;
    view2131298656.setOnClickListener(null);
    view2131298656 = null;
  }
}

/*
 * Connects MineReportFragment's annotated fields and back-button handler to views in an inflated
 * layout, and later cuts those links. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. unbind reverses every assignment and may run only once.
 */
package com.brisatia.ui.mine_report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class MineReportFragment_ViewBinding implements Unbinder {
  private MineReportFragment target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View backView;

  @UiThread
  public MineReportFragment_ViewBinding(final MineReportFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists in source or if it is not a SlidingTabLayout. The
    // string names the field in that error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bp_tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bp_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mInstructionsView = Utils.findRequiredViewAsType(source, R.id.bp_instructions, "field 'mInstructionsView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bp_back, "method 'onBackClick'");
    backView = view;
    // The debouncing listener drops a click that arrives right after another, so rapid taps call
    // onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mInstructionsView = null;

    // Removing the listener drops its reference to the fragment along with the view.
    backView.setOnClickListener(null);
    backView = null;
  }
}

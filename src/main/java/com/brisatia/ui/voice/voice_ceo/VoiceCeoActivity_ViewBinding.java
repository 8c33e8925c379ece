/*
 * Fills the activity's annotated fields and its back-click handler, and unbind undoes that. The
 * two-argument constructor finds the tab layout, pager and back button under the given root view,
 * and ButterKnife's Utils throws if any required view is missing. The one-argument form uses the
 * window's decor view as that root.
 */
package com.brisatia.ui.voice.voice_ceo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class VoiceCeoActivity_ViewBinding implements Unbinder {
  private VoiceCeoActivity target;

  /**
   * Kept so that unbind can detach the listener it set.
   */
  private View includeHeaderBackView;

  @UiThread
  public VoiceCeoActivity_ViewBinding(VoiceCeoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceCeoActivity_ViewBinding(final VoiceCeoActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.include_tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    includeHeaderBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    VoiceCeoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    includeHeaderBackView.setOnClickListener(null);
    includeHeaderBackView = null;
  }
}

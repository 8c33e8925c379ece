/*
 * Fills the fragment's pager, tab strip and empty-state fields from its inflated root view, and
 * clears them again in unbind. The subscribe button is looked up only to attach a debounced
 * listener that calls addSubscribeClick. Missing or mistyped views fail at bind time with a
 * message naming the field.
 */
package com.brisatia.ui.product_sourcing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;

public class ProductSourcingFragment_ViewBinding implements Unbinder {
  private ProductSourcingFragment target;

  private View subscribeButtonView;

  public ProductSourcingFragment_ViewBinding(final ProductSourcingFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    // The empty-state view is kept as a plain View, so no type cast is checked for it.
    target.noValueView = Utils.findRequiredView(source, R.id.not_result, "field 'noValueView'");
    view = Utils.findRequiredView(source, R.id.report_subscribe_button, "method 'addSubscribeClick'");
    // Kept in a field so unbind can detach its listener later.
    subscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSubscribeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSourcingFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.noValueView = null;

    // Detaching the listener drops the anonymous class that still references the fragment.
    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;
  }
}

/*
 * Binds DemandDetailFragment's fields to views in the root it inflated: the title, type and
 * content TextViews, and the bottom RelativeLayout with its text. The title and the bottom text
 * also get debounced listeners that call onTitleClick and onBottomClick. Those two views are held
 * in fields so unbind can remove their listeners, and unbind nulls all five view fields; it may be
 * called only once.
 */
package com.brisatia.ui.demand_detail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandDetailFragment_ViewBinding implements Unbinder {
  private DemandDetailFragment target;

  private View view7f090313;

  private View view7f0905a8;

  @UiThread
  public DemandDetailFragment_ViewBinding(final DemandDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.demand_detail_title, "field 'titleTv' and method 'onTitleClick'");
    target.titleTv = Utils.castView(view, R.id.demand_detail_title, "field 'titleTv'", TextView.class);
    view7f090313 = view;
    // DebouncingOnClickListener filters quick repeat clicks, so a fast double tap runs
    // onTitleClick once and does not open two profile screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.demand_detail_type, "field 'typeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.demand_detail_content, "field 'contentTv'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.include_bottom, "field 'bottomRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.include_bottom_text, "field 'bottomTv' and method 'onBottomClick'");
    target.bottomTv = Utils.castView(view, R.id.include_bottom_text, "field 'bottomTv'", TextView.class);
    view7f0905a8 = view;
    // Same debounced pattern for the contact text, so a double tap does not start MessageActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.titleTv = null;
    target.typeTv = null;
    target.contentTv = null;
    target.bottomRl = null;
    target.bottomTv = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the fragment through the anonymous listener classes.
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
  }
}

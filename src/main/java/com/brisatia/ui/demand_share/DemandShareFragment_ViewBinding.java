/*
 * Binds DemandShareFragment's card, text, scroll and button views from the inflated layout. It
 * attaches click listeners that send bottom_share to onShareClick and bottom_save to onSaveClick.
 * unbind nulls every bound field and detaches both listeners, so the fragment must not touch these
 * views after its Unbinder has run.
 */
package com.brisatia.ui.demand_share;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandShareFragment_ViewBinding implements Unbinder {
  private DemandShareFragment target;

  private View view7f0900ac;

  private View view7f0900aa;

  @UiThread
  public DemandShareFragment_ViewBinding(final DemandShareFragment target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.demand_share_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.demand_share_content, "field 'contentView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.demand_share_time, "field 'timeView'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.dynamics_share_content, "field 'mScrollView'", ScrollView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.dynamics_card, "field 'mCardView'", CardView.class);
    // bottom_share is both a field and a click target, so the found view is cast once for shareRl
    // and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.bottom_share, "field 'shareRl' and method 'onShareClick'");
    target.shareRl = Utils.castView(view, R.id.bottom_share, "field 'shareRl'", RelativeLayout.class);
    view7f0900ac = view;
    // The debouncing listener lets one click through and ignores further ones until it re-enables
    // itself, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_save, "method 'onSaveClick'");
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandShareFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentView = null;
    target.timeView = null;
    target.mScrollView = null;
    target.mCardView = null;
    target.shareRl = null;

    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
  }
}

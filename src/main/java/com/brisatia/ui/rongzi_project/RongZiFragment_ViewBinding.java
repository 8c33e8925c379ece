/*
 * Looks up each required child of the fragment's root view by resource id, checks its type and
 * stores it in a field of the fragment. It then attaches a click handler to the bottom touch area
 * that calls the fragment's createRzNeed. The constructor needs the fragment's layout to already
 * exist, because every lookup is required. unbind undoes all of this once: it nulls the fragment's
 * view fields and detaches the click listener, and the null target marks the binding as cleared.
 */
package com.brisatia.ui.rongzi_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RongZiFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is what tells a second unbind call
   * that the bindings are already gone.
   */
  private RongZiFragment target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View investBottomTouch;

  public RongZiFragment_ViewBinding(final RongZiFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.invest_chance_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
    target.filterHeader1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
    target.filterHeader2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
    target.filterHeader3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
    target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
    target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
    target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
    target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
    target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
    target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
    target.bottomCl = Utils.findRequiredViewAsType(source, R.id.invest_bottom, "field 'bottomCl'", ConstraintLayout.class);
    // The quoted text names the handler method in the error thrown when this view is missing.
    View view = Utils.findRequiredView(source, R.id.invest_bottom_touch, "method 'createRzNeed'");
    investBottomTouch = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not run createRzNeed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createRzNeed();
      }
    });
  }

  @Override
  public void unbind() {
    RongZiFragment target = this.target;
    // Calling unbind a second time breaks its precondition and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.filterHeader = null;
    target.filterHeader1 = null;
    target.filterHeader2 = null;
    target.filterHeader3 = null;
    target.headerImage1 = null;
    target.headerText1 = null;
    target.headerImage2 = null;
    target.headerText2 = null;
    target.headerImage3 = null;
    target.headerText3 = null;
    target.bottomCl = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which itself
    // holds the fragment.
    investBottomTouch.setOnClickListener(null);
    investBottomTouch = null;
  }
}

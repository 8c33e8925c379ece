/*
 * Connects InvestChanceFragment's view fields to the views in its layout, and routes clicks on the
 * bottom touch area to createRzNeed. The constructor fills each field by id. unbind reverses this:
 * it nulls the same fields and detaches the click listener. The binding keeps the fragment and the
 * clickable view in fields so that unbind can reach them, and each binding can be unbound only
 * once.
 */
package com.brisatia.ui.investment_chance;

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

public class InvestChanceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is also how a second unbind
   * call is detected.
   */
  private InvestChanceFragment target;

  /**
   * Held only so unbind can remove the click listener that the constructor attached.
   */
  private View investBottomTouch;

  public InvestChanceFragment_ViewBinding(final InvestChanceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view with the given id and type. The quoted text names the field in
    // the error raised when no such view is found.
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
    // Looked up as a plain View because only its click is used; no typed field of the fragment
    // receives it.
    view = Utils.findRequiredView(source, R.id.invest_bottom_touch, "method 'createRzNeed'");
    investBottomTouch = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // createRzNeed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createRzNeed();
      }
    });
  }

  @Override
  public void unbind() {
    InvestChanceFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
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

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    investBottomTouch.setOnClickListener(null);
    investBottomTouch = null;
  }
}

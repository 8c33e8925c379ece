/*
 * Wires DynamicsShareFragment to its layout: the constructor finds each required view in the
 * inflated root, assigns it to the fragment's fields and attaches debouncing listeners that call
 * onShareClick and onSaveClick. unbind clears every field and both listeners once and throws on a
 * second call.
 */
package com.brisatia.ui.dynamics.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;

public class DynamicsShareFragment_ViewBinding implements Unbinder {

  private DynamicsShareFragment target;

  private View view7f09016d;

  private View view7f09016b;

  /**
   * Takes the root explicitly; the fragment passes the view it has just inflated, so the fields
   * are set before onCreateView returns and are ready by onViewCreated.
   */
  public DynamicsShareFragment_ViewBinding(final DynamicsShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type, so a layout that drops one of these ids fails at bind time.
    target.shareTime = Utils.findRequiredViewAsType(source, R.id.dynamics_top_time, "field 'shareTime'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_desc, "field 'contentView'", TextView.class);
    target.relationView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_node, "field 'relationView'", FlexboxLayout.class);
    target.linkLl = Utils.findRequiredViewAsType(source, R.id.link_ll, "field 'linkLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dynamics_center_image, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.dynamics_share_content, "field 'mScrollView'", ScrollView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.dynamics_card, "field 'mCardView'", CardView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dynamics_center_title, "field 'titleTv'", TextView.class);
    // One lookup serves both the shareRl field and the share click handler, which initData also
    // triggers through callOnClick.
    view = Utils.findRequiredView(source, R.id.bottom_share, "field 'shareRl' and method 'onShareClick'");
    target.shareRl = Utils.castView(view, R.id.bottom_share, "field 'shareRl'", RelativeLayout.class);
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_save, "method 'onSaveClick'");
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicsShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareTime = null;
    target.contentView = null;
    target.relationView = null;
    target.linkLl = null;
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mCardView = null;
    target.titleTv = null;
    target.shareRl = null;

    // Removing the listeners drops the views' references back to the fragment held by the
    // anonymous classes.
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
  }
}

/*
 * Binds MineFeedActivity's annotated fields to views in the layout and wires the back button to
 * the activity's back method through a debouncing click listener. unbind clears those fields and
 * the listener and may be called only once.
 */
package com.brisatia.ui.minefeed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class MineFeedActivity_ViewBinding implements Unbinder {
  private MineFeedActivity target;

  private View view7f090570;

  public MineFeedActivity_ViewBinding(MineFeedActivity target) {
    // The one-argument form searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public MineFeedActivity_ViewBinding(final MineFeedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, if an id is missing or has
    // another type, so layout mismatches surface at bind time.
    target.createFeed = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'createFeed'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_feed_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
    // The clicked view is kept so unbind can remove its listener.
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MineFeedActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createFeed = null;
    target.titleView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

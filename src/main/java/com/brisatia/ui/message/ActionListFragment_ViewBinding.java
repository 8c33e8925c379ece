/*
 * Fills and clears the view fields of the action list fragment: the constructor looks up each view
 * by id in the inflated layout and casts it to the field's type, and unbind nulls them again.
 */
package com.brisatia.ui.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class ActionListFragment_ViewBinding implements Unbinder {
  private ActionListFragment target;

  public ActionListFragment_ViewBinding(ActionListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActionListFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}

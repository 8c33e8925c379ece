/*
 * Fills and clears the three view fields of the card list fragment. The constructor looks up the
 * refresh layout, the list and the empty-state view by id in the inflated layout and casts each to
 * its field's type. unbind nulls them again.
 */
package com.brisatia.ui.message;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class ExCardListFragment_ViewBinding implements Unbinder {
  private ExCardListFragment target;

  public ExCardListFragment_ViewBinding(ExCardListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.no_value, "field 'noValue'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExCardListFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noValue = null;
  }
}

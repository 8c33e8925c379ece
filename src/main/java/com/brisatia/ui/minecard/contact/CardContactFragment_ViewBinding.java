/*
 * Binds CardContactFragment's refresh layout, list and empty view from the inflated layout, and
 * reads the search hint string from resources. unbind nulls the three views.
 */
package com.brisatia.ui.minecard.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class CardContactFragment_ViewBinding implements Unbinder {
  private CardContactFragment target;

  public CardContactFragment_ViewBinding(CardContactFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, and names the field in the
    // message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'recyclerView'", RecyclerView.class);
    target.noValueView = Utils.findRequiredView(source, R.id.no_value, "field 'noValueView'");
    // The hint is a plain string copied at bind time, so unbind leaves it in place.
    target.hintText = source.getContext().getResources().getString(R.string.card_search_hint_text);
  }

  @Override
  public void unbind() {
    CardContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.noValueView = null;
  }
}

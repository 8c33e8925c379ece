/*
 * Fills AddressFragment's annotated view fields and its hint string from the inflated view, and
 * clears the view fields in unbind; the fragment keeps the returned instance in mUnbinder.
 */
package com.brisatia.ui.minecard.address;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class AddressFragment_ViewBinding implements Unbinder {
  private AddressFragment target;

  public AddressFragment_ViewBinding(AddressFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValueView = Utils.findRequiredView(source, R.id.no_value, "field 'noValueView'");
    Context context = source.getContext();
    // The hint string is read from the view's context resources, so it is set once per bind and is
    // not cleared in unbind.
    target.hintText = context.getResources().getString(R.string.card_search_hint_text);
  }

  @Override
  public void unbind() {
    AddressFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.noValueView = null;
  }
}

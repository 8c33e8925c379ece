/*
 * Binds the fragment's list, refresh layout, two empty-state views, message text and bottom bar
 * from the inflated layout. It wires the delete and export buttons to deleteClick and exportClick
 * through debouncing listeners and resolves the search hint string. unbind clears every bound
 * field and both listeners, and may be called only once.
 */
package com.brisatia.ui.minecard.upload;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class CardUploadFragment_ViewBinding implements Unbinder {
  private CardUploadFragment target;

  private View deleteClickView;

  private View exportClickView;

  public CardUploadFragment_ViewBinding(CardUploadFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given description if the id is missing from the
    // layout or the view is not of the stated type, so a layout change shows up at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_swipe_refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    // The two empty-state fields are declared as View, so no cast is needed here.
    target.noValueView = Utils.findRequiredView(source, R.id.no_value, "field 'noValueView'");
    target.noAllValueView = Utils.findRequiredView(source, R.id.no_all_value, "field 'noAllValueView'");
    target.noResultText = Utils.findRequiredViewAsType(source, R.id.no_result_txt, "field 'noResultText'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.card_upload_bottom, "field 'bottomLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_upload_delete, "method 'deleteClick'");
    deleteClickView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not open the export screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_upload_export, "method 'exportClick'");
    exportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exportClick();
      }
    });
    // The hint is read from the source view's context, since a fragment binds to its view rather
    // than to an activity. Being a plain string, it is left untouched in unbind.
    Context context = source.getContext();
    target.hintText = context.getResources().getString(R.string.card_search_hint_text);
  }

  @Override
  public void unbind() {
    CardUploadFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.noValueView = null;
    target.noAllValueView = null;
    target.noResultText = null;
    target.bottomLayout = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the fragment.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    exportClickView.setOnClickListener(null);
    exportClickView = null;
  }
}

/*
 * Wires SearchHistoryFragment's five bound fields to views found by id under the given root view,
 * and unbind sets them back to null. ButterKnife's findRequiredViewAsType throws if an id is
 * missing or the view has the wrong class.
 */
package com.brisatia.ui.search.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.historyFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_history_flex_view, "field 'historyFlexLayout'", FlexboxLayout.class);
    target.hotFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_flex_view, "field 'hotFlexLayout'", FlexboxLayout.class);
    target.clearHistory = Utils.findRequiredViewAsType(source, R.id.search_history_clear_history, "field 'clearHistory'", ImageView.class);
    target.showHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_history, "field 'showHistoryView'", LinearLayout.class);
    target.showHotView = Utils.findRequiredViewAsType(source, R.id.search_history_hot, "field 'showHotView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyFlexLayout = null;
    target.hotFlexLayout = null;
    target.clearHistory = null;
    target.showHistoryView = null;
    target.showHotView = null;
  }
}

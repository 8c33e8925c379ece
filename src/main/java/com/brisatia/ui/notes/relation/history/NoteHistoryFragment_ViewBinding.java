/*
 * Finds the history fragment's six views by id and assigns them to its fields: two flex
 * containers, the clear icon, two section layouts and the header text. unbind sets all six back to
 * null and forgets the target. Any use of these fields after unbinding therefore sees null.
 */
package com.brisatia.ui.notes.relation.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;

public class NoteHistoryFragment_ViewBinding implements Unbinder {
  private NoteHistoryFragment target;

  public NoteHistoryFragment_ViewBinding(NoteHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name appears in the message.
    target.historyFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_history_flex_view, "field 'historyFlexLayout'", FlexboxLayout.class);
    target.hotFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_flex_view, "field 'hotFlexLayout'", FlexboxLayout.class);
    target.clearHistory = Utils.findRequiredViewAsType(source, R.id.search_history_clear_history, "field 'clearHistory'", ImageView.class);
    target.showHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_history, "field 'showHistoryView'", LinearLayout.class);
    target.showHotView = Utils.findRequiredViewAsType(source, R.id.search_history_hot, "field 'showHotView'", LinearLayout.class);
    target.hotText = Utils.findRequiredViewAsType(source, R.id.search_history_hot_text, "field 'hotText'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteHistoryFragment target = this.target;
    // A second call throws, because the target reference is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyFlexLayout = null;
    target.hotFlexLayout = null;
    target.clearHistory = null;
    target.showHistoryView = null;
    target.showHotView = null;
    target.hotText = null;
  }
}

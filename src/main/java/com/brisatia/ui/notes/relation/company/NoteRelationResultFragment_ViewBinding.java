/*
 * Finds the result fragment's list, refresh layout and empty-result view by id in the inflated
 * layout and assigns them to its fields. unbind clears them again. Each lookup throws if the id is
 * missing or the view has another type. A second unbind throws IllegalStateException.
 */
package com.brisatia.ui.notes.relation.company;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class NoteRelationResultFragment_ViewBinding implements Unbinder {
  private NoteRelationResultFragment target;

  public NoteRelationResultFragment_ViewBinding(NoteRelationResultFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.not_result, "field 'noValue'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NoteRelationResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
  }
}

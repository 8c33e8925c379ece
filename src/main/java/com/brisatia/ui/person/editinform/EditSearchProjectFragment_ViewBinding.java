/*
 * Connects EditSearchProjectFragment's two layout-backed fields to their views and clears them on
 * unbind. The no-result text view is not handled here, because the fragment finds it inside a
 * header.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditSearchProjectFragment_ViewBinding implements Unbinder {
  private EditSearchProjectFragment target;

  public EditSearchProjectFragment_ViewBinding(EditSearchProjectFragment target, View source) {
    this.target = target;

    target.searchContent = Utils.findRequiredViewAsType(source, R.id.edit_inform_search, "field 'searchContent'", LinearLayout.class);
    // Fails if the id is missing or the view is not a RecyclerView.
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.edit_inform_search_recycler, "field 'searchRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditSearchProjectFragment target = this.target;
    // Throws on a second unbind, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;
    target.searchRecycle = null;
  }
}

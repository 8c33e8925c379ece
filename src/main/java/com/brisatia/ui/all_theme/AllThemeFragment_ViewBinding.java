/*
 * Looks up the two RecyclerViews by id in the fragment's inflated view and stores them in the
 * fragment's fields; unbind nulls them again and throws if it is called twice.
 */
package com.brisatia.ui.all_theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AllThemeFragment_ViewBinding implements Unbinder {
  private AllThemeFragment target;

  public AllThemeFragment_ViewBinding(AllThemeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not a RecyclerView.
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_theme_left_recycler, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_theme_right_recycler, "field 'mRightRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllThemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
  }
}

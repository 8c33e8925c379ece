/*
 * Assigns the fragment's two RecyclerViews from its inflated layout. It fails if either id is
 * missing or is not a RecyclerView. unbind nulls them and can run only once.
 */
package com.brisatia.ui.add_race;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AddRaceFragment_ViewBinding implements Unbinder {
  private AddRaceFragment target;

  public AddRaceFragment_ViewBinding(AddRaceFragment target, View source) {
    this.target = target;

    target.mCheckView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'mCheckView'", RecyclerView.class);
    target.mUnCheckView = Utils.findRequiredViewAsType(source, R.id.uncheck_view, "field 'mUnCheckView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddRaceFragment target = this.target;
    // A repeated unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckView = null;
    target.mUnCheckView = null;
  }
}

/*
 * Connects MineRaceFragment to its inflated layout: it looks up the recycler, header, title and
 * right text by id into the fragment's fields and attaches debounced click listeners that call
 * onRightClick and onBackClick. The two clicked views are kept so unbind can detach their
 * listeners; unbind clears every field and may run only once.
 */
package com.brisatia.ui.mine_race;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineRaceFragment_ViewBinding implements Unbinder {
  private MineRaceFragment target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view7f090570;

  /**
   * Held only so unbind can remove the right text's listener.
   */
  private View view7f090574;

  public MineRaceFragment_ViewBinding(final MineRaceFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_race_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'mHeaderView'", ConstraintLayout.class);
    // Looked up once and used both as the rightTv field and as the click target.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    view7f090574 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineRaceFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after they are released.
    target.mRecyclerView = null;
    target.titleView = null;
    target.mHeaderView = null;
    target.rightTv = null;

    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

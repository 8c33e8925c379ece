/*
 * Connects MineLikeActivity to its views. The constructor finds the header title and stores it in
 * titleView. It also puts a debounced click listener on the back control that calls onBackClick,
 * and keeps that view so unbind can detach the listener. unbind clears every reference it set and
 * throws if it is called twice.
 */
package com.brisatia.ui.mine_like;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineLikeActivity_ViewBinding implements Unbinder {
  private MineLikeActivity target;

  private View view7f0905aa;

  public MineLikeActivity_ViewBinding(MineLikeActivity target) {
    // Searches from the window's decor view, so lookups cover the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MineLikeActivity_ViewBinding(final MineLikeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f0905aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineLikeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
  }
}

/*
 * Wires the activity's header title field and back button, and undoes that wiring on unbind.
 */
package com.brisatia.ui.investment_chance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class InvestChanceActivity_ViewBinding implements Unbinder {
  private InvestChanceActivity target;

  private View view7f090570;

  public InvestChanceActivity_ViewBinding(InvestChanceActivity target) {
    // Views are looked up from the window's decor view, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvestChanceActivity_ViewBinding(final InvestChanceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so unbind can detach the click listener.
    view7f090570 = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables them, so a
    // quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvestChanceActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

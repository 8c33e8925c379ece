/*
 * Wires InvestFavorActivity's header views by hand: it finds the title text view and gives the
 * back view a click listener that calls onBackClick, and unbind undoes both.
 */
package com.brisatia.ui.invest_favor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class InvestFavorActivity_ViewBinding implements Unbinder {
  private InvestFavorActivity target;

  private View view2131297648;

  /**
   * Searches the activity's whole window decor view for the bound ids.
   */
  public InvestFavorActivity_ViewBinding(InvestFavorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestFavorActivity_ViewBinding(final InvestFavorActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view2131297648 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onBackClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvestFavorActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}

/*
 * Connects the activity's annotated header title field and back-button handler to views in its
 * layout, and undoes both on unbind. The clicked view is kept in a field so unbind can detach its
 * listener.
 */
package com.brisatia.ui.mine_demand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineDemandActivity_ViewBinding implements Unbinder {
  private MineDemandActivity target;

  private View view7f0905aa;

  public MineDemandActivity_ViewBinding(MineDemandActivity target) {
    // Uses the window's decor view as the lookup root, so both ids must be present in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MineDemandActivity_ViewBinding(final MineDemandActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f0905aa = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the activity's back
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineDemandActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
  }
}

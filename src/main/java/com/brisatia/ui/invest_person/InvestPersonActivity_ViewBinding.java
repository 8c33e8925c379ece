/*
 * Finds the activity's header title, filter icon and back button by resource id and stores them on
 * the activity. It wires the back button to onBackClick, and unbind releases all of them again.
 */
package com.brisatia.ui.invest_person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class InvestPersonActivity_ViewBinding implements Unbinder {
  private InvestPersonActivity target;

  private View view7f090570;

  public InvestPersonActivity_ViewBinding(InvestPersonActivity target) {
    // The one-argument form searches the window's decor view, so the ids may sit anywhere in the
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvestPersonActivity_ViewBinding(final InvestPersonActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.lastIv = Utils.findRequiredViewAsType(source, R.id.include_header_last_image, "field 'lastIv'", ImageView.class);
    // The Required lookups throw when the id is absent or the view has another type. The message
    // names the field or method being bound.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the first one
    // is handled, so a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvestPersonActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.lastIv = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // itself is released.
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

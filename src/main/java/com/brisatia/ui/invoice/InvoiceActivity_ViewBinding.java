/*
 * ButterKnife binding for the invoice activity. The constructor finds the title view and attaches
 * a debounced click listener to the back button that calls onBackClick. unbind clears both, and it
 * can succeed only once per binding.
 */
package com.brisatia.ui.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  /**
   * Holds the back-button view so unbind can detach its click listener.
   */
  private View view2131297648;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // This form searches the window's decor view, so the ids must be in the activity's own
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}

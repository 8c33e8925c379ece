/*
 * Connects PurchaseHistoryActivity to its views: the constructor looks up the title TextView and
 * the back control in the source view and routes debounced back clicks to onBackClick, while
 * unbind clears those references and the listener.
 */
package com.brisatia.ui.purchase_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PurchaseHistoryActivity_ViewBinding implements Unbinder {
  private PurchaseHistoryActivity target;

  private View view7f090570;

  public PurchaseHistoryActivity_ViewBinding(PurchaseHistoryActivity target) {
    // With no source view given, the lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseHistoryActivity_ViewBinding(final PurchaseHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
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
    PurchaseHistoryActivity target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

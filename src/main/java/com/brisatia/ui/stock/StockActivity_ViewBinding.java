/*
 * Connects StockActivity to its views. The constructor looks up the header title into titleView
 * and makes the header back view call onBackClick through a debouncing listener. It keeps that
 * back view in view7f090570 so that unbind can detach the listener. unbind clears these references
 * and throws if it is called a second time.
 */
package com.brisatia.ui.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class StockActivity_ViewBinding implements Unbinder {
  private StockActivity target;

  private View view7f090570;

  public StockActivity_ViewBinding(StockActivity target) {
    // Uses the window's decor view as the root for every lookup, so both ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public StockActivity_ViewBinding(final StockActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    StockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

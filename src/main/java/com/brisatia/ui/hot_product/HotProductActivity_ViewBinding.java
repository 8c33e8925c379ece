/*
 * Connects HotProductActivity to its header views. It fills titleView and routes back clicks to
 * onBackClick, and unbind detaches both.
 */
package com.brisatia.ui.hot_product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class HotProductActivity_ViewBinding implements Unbinder {
  private HotProductActivity target;

  private View viewIncludeHeaderBack;

  @UiThread
  public HotProductActivity_ViewBinding(HotProductActivity target) {
    // Binds against the window's decor view, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotProductActivity_ViewBinding(final HotProductActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the header title is missing or is not a TextView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    viewIncludeHeaderBack = view;
    // The debouncing listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    HotProductActivity target = this.target;
    // Calling unbind again throws. Clearing the listener stops a released activity from being
    // finished by a late click.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    viewIncludeHeaderBack.setOnClickListener(null);
    viewIncludeHeaderBack = null;
  }
}

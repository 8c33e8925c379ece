/*
 * Wires AddressActivity's annotated title field and back-click method to views looked up from the
 * window's decor view, and undoes that wiring in unbind.
 */
package com.brisatia.ui.minecard.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View headerBackView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing, naming the field or method in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws because the first one nulled target; the back listener is removed so
    // the view no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}

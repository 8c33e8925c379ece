/*
 * Wires the register_dialog_close view inside source to the target's onCloseClick through a
 * debouncing click listener. It keeps that view so unbind can detach the listener later.
 */
package com.brisatia.ui.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class NewCommerDialogFragment_ViewBinding implements Unbinder {
  private NewCommerDialogFragment target;

  private View view7f0903d4;

  public NewCommerDialogFragment_ViewBinding(NewCommerDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.register_dialog_close, "method 'onCloseClick'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops later clicks from reaching the target.
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}

/*
 * Connects ServiceSuccessFragment's payTv field and onBottomClick handler to views inside the
 * fragment's inflated root, which is passed in as source. Both views are required, so a layout
 * lacking either id throws during binding. Clicks pass through a debouncing listener. unbind nulls
 * the field and the listener, and throws if it has already run.
 */
package com.brisatia.ui.service_publish_success;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ServiceSuccessFragment_ViewBinding implements Unbinder {
  private ServiceSuccessFragment target;

  private View view7f090a13;

  @UiThread
  public ServiceSuccessFragment_ViewBinding(final ServiceSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.payTv = Utils.findRequiredViewAsType(source, R.id.service_success_pay, "field 'payTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_success_bottom, "method 'onBottomClick'");
    view7f090a13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSuccessFragment target = this.target;
    // Guards against a second unbind, since target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTv = null;

    view7f090a13.setOnClickListener(null);
    view7f090a13 = null;
  }
}

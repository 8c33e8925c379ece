/*
 * Connects ServiceSuccessActivity's titleView field and onBackClick handler to views in its
 * layout, and undoes that on unbind. The constructor looks up both views and fails with a message
 * naming the field or method if either id is missing. Back-button clicks pass through a debouncing
 * listener to onBackClick. unbind clears the field and the listener, and a second call throws.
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

public class ServiceSuccessActivity_ViewBinding implements Unbinder {
  private ServiceSuccessActivity target;

  private View view7f090570;

  @UiThread
  public ServiceSuccessActivity_ViewBinding(ServiceSuccessActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSuccessActivity_ViewBinding(final ServiceSuccessActivity target, View source) {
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
  @CallSuper
  public void unbind() {
    ServiceSuccessActivity target = this.target;
    // target also serves as the bound flag: it is nulled on the next line, so any repeated unbind
    // stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

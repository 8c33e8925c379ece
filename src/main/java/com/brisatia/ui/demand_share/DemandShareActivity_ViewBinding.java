/*
 * Binds DemandShareActivity's header: it fills titleView from the include_header_title view and
 * routes clicks on include_header_back to onBackClick. unbind later clears both, so the activity
 * no longer holds the view or its listener.
 */
package com.brisatia.ui.demand_share;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandShareActivity_ViewBinding implements Unbinder {
  private DemandShareActivity target;

  private View view7f0900b5;

  @UiThread
  public DemandShareActivity_ViewBinding(DemandShareActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the layout
    // must already be set, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandShareActivity_ViewBinding(final DemandShareActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f0900b5 = view;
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
    DemandShareActivity target = this.target;
    // A second unbind throws because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}

/*
 * Connects DemandDetailActivity to its layout. It looks up the header title and the share image by
 * id, stores them in the activity's fields, and sets debounced click listeners that call
 * onLastClick and onBackClick. The two clicked views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.brisatia.ui.demand_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DemandDetailActivity_ViewBinding implements Unbinder {
  private DemandDetailActivity target;

  private View view7f0905aa;

  private View view7f0905ab;

  @UiThread
  public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
    // Uses the window's decor view as the search root, so the header ids must already be in the
    // content view; onCreate binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    View view;
    // A single lookup serves both the lastView field and the onLastClick listener;
    // findRequiredView throws when the id is absent and puts this description in the error.
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'lastView' and method 'onLastClick'");
    target.lastView = Utils.castView(view, R.id.include_header_last_image, "field 'lastView'", ImageView.class);
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastClick();
      }
    });
    // The back button is only clicked, never stored in an activity field, so only this binding
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f0905aa = view;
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
    DemandDetailActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.lastView = null;

    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f0905aa.setOnClickListener(null);
    view7f0905aa = null;
  }
}

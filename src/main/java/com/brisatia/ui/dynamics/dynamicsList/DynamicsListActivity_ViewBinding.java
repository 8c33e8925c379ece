/*
 * Binds DynamicsListActivity's title view and back button, and routes back-button taps to back()
 * through a debouncing listener. unbind releases both once.
 */
package com.brisatia.ui.dynamics.dynamicsList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DynamicsListActivity_ViewBinding implements Unbinder {
  private DynamicsListActivity target;

  private View view7f09037d;

  public DynamicsListActivity_ViewBinding(DynamicsListActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicsListActivity_ViewBinding(final DynamicsListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_navbar_back, "method 'back'");
    view7f09037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicsListActivity target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener drops its reference to the activity.
    view7f09037d.setOnClickListener(null);
    view7f09037d = null;
  }
}

/*
 * Wires DynamicsShareActivity to its header: the constructor finds the title view and back button
 * in the given root, stores the title in the activity's field and sends back-button taps to
 * onBackClick through a debouncing listener. unbind undoes this once and throws if called again.
 */
package com.brisatia.ui.dynamics.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DynamicsShareActivity_ViewBinding implements Unbinder {

  private DynamicsShareActivity target;

  private View view7f090570;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public DynamicsShareActivity_ViewBinding(DynamicsShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicsShareActivity_ViewBinding(final DynamicsShareActivity target,
      View source) {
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
    DynamicsShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

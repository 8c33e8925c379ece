/*
 * Connects the report activity's header title field and back button, using the window's decor view
 * as the root when no view is given. Clicks on the back button are debounced and call back().
 * unbind clears the title field and the listener, and throws if called twice.
 */
package com.brisatia.ui.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131297648;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}

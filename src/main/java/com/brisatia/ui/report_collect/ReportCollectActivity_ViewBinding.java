/*
 * Binds ReportCollectActivity's header views. It looks up the required title TextView and back
 * button, sends back-button clicks to onBackClick through a debouncing listener, and undoes both
 * in unbind.
 */
package com.brisatia.ui.report_collect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportCollectActivity_ViewBinding implements Unbinder {
  private ReportCollectActivity target;

  /**
   * Holds the back button so that unbind can remove its click listener.
   */
  private View view2131230769;

  public ReportCollectActivity_ViewBinding(ReportCollectActivity target) {
    // With no explicit root view, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportCollectActivity_ViewBinding(final ReportCollectActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view2131230769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportCollectActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view2131230769.setOnClickListener(null);
    view2131230769 = null;
  }
}

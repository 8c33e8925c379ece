/*
 * Holds the ButterKnife bindings for the activity. It looks up the header title and back button,
 * sends debounced back clicks to onBackClick, and unbind clears both references and the click
 * listener.
 */
package com.brisatia.ui.report_choose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportChooseActivity_ViewBinding implements Unbinder {
  private ReportChooseActivity target;

  /**
   * The back view is kept so that unbind can detach the click listener set on it.
   */
  private View view2131297648;

  public ReportChooseActivity_ViewBinding(ReportChooseActivity target) {
    // The window's decor view is the root for the lookups, so this constructor only works after
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportChooseActivity_ViewBinding(final ReportChooseActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReportChooseActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Detaching the listener stops a late click from calling into the activity after it has been
    // unbound.
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}

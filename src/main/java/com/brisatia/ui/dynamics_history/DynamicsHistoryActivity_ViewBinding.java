/*
 * Binds DynamicsHistoryActivity's views: it looks up the header title into titleView and sends
 * clicks on the header back control to back() through a debouncing listener. unbind() undoes both
 * and may be called only once.
 */
package com.brisatia.ui.dynamics_history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DynamicsHistoryActivity_ViewBinding implements Unbinder {
  private DynamicsHistoryActivity target;

  private View view7f090570;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, as
   * onCreate does before binding.
   */
  public DynamicsHistoryActivity_ViewBinding(DynamicsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicsHistoryActivity_ViewBinding(final DynamicsHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
    // The clicked view is kept so that unbind() can remove its listener later.
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicsHistoryActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

/*
 * View binding for MineFansActivity. The constructor finds the header title and back button inside
 * the given root, which is the window decor view by default. It assigns the title to the activity
 * field and routes back-button clicks to onBackClick through a debouncing listener. unbind clears
 * all of these and may run only once.
 */
package com.brisatia.ui.mine_fans;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineFansActivity_ViewBinding implements Unbinder {
  private MineFansActivity target;

  private View headerBackView;

  public MineFansActivity_ViewBinding(MineFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineFansActivity_ViewBinding(final MineFansActivity target, View source) {
    this.target = target;

    // A missing view makes the lookup throw with a message naming the field, so the layout must
    // contain include_header_title.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so unbind can detach the click listener.
    headerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    MineFansActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    headerBackView.setOnClickListener(null);
    headerBackView = null;
  }
}

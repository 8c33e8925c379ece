/*
 * Connects MoreActivity's title field and back-button click to views looked up in a source view,
 * and undoes both on unbind. A view missing from the layout makes its lookup throw at bind time,
 * and clicks pass through a debouncing listener that drops rapid repeats.
 */
package com.brisatia.ui.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view7f090570;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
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
    MoreActivity target = this.target;
    // A second unbind call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

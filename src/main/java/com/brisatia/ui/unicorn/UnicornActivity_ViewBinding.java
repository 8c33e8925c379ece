/*
 * Binds UnicornActivity's header title view and routes taps on the back view to onBackClick
 * through a debouncing listener; unbind clears both and throws if called twice.
 */
package com.brisatia.ui.unicorn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class UnicornActivity_ViewBinding implements Unbinder {
  private UnicornActivity target;

  private View view7f090570;

  @UiThread
  public UnicornActivity_ViewBinding(UnicornActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornActivity_ViewBinding(final UnicornActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Stored so unbind can remove the back view's click listener.
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornActivity target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran, so the repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

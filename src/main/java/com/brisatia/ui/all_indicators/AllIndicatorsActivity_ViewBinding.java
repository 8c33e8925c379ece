/*
 * Connects AllIndicatorsActivity to its layout. The constructor finds the header title and
 * right-text views, stores them in the activity's fields, and attaches debounced click listeners
 * that call onRightClick and onBackClick. It keeps both clicked views so that unbind can detach
 * their listeners and drop every reference; a second unbind throws.
 */
package com.brisatia.ui.all_indicators;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class AllIndicatorsActivity_ViewBinding implements Unbinder {
  private AllIndicatorsActivity target;

  private View view7f090574;

  private View view7f090570;

  @UiThread
  public AllIndicatorsActivity_ViewBinding(AllIndicatorsActivity target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // activity content, and this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllIndicatorsActivity_ViewBinding(final AllIndicatorsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // One view serves both the rightTv field and the click handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    view7f090574 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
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
    AllIndicatorsActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

/*
 * Binds ForwardActivity's header views by id and gives them debounced click listeners that call
 * onRightClick and onBackClick. unbind clears all of it. Every lookup is a required one, so a
 * layout missing any of these ids fails at bind time, not later on.
 */
package com.brisatia.ui.forward;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  private View view2131297648;

  private View view2131297652;

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardActivity_ViewBinding(final ForwardActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleTv'", TextView.class);
    // One lookup serves both the rightTv field and its click handler; the description string is
    // only used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    // Kept so unbind can detach the listener later.
    view2131297652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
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
  @CallSuper
  public void unbind() {
    ForwardActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;

    // Removing the listeners drops their reference to the activity, so the views no longer point
    // at it after unbind.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}

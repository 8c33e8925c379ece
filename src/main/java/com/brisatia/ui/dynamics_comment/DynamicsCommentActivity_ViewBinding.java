/*
 * Connects DynamicsCommentActivity's title field and back-button handler to the inflated views;
 * unbind undoes both.
 */
package com.brisatia.ui.dynamics_comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DynamicsCommentActivity_ViewBinding implements Unbinder {
  private DynamicsCommentActivity target;

  private View view7f0800b5;

  @UiThread
  public DynamicsCommentActivity_ViewBinding(DynamicsCommentActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicsCommentActivity_ViewBinding(final DynamicsCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, instead of leaving the field null.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // Kept so unbind can remove the listener.
    view7f0800b5 = view;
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
    DynamicsCommentActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
  }
}

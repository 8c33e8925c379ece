/*
 * Connects the activity's title view and back button to views found under a root view, and clears
 * those links again in unbind.
 */
package com.brisatia.ui.claim_register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ClaimRegisterActivity_ViewBinding implements Unbinder {
  private ClaimRegisterActivity target;

  private View view7f090100;

  public ClaimRegisterActivity_ViewBinding(ClaimRegisterActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimRegisterActivity_ViewBinding(final ClaimRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090100 = view;
    // The debouncing listener ignores a repeat tap arriving in quick succession, then forwards the
    // click to onBackClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClaimRegisterActivity target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    // Removing the listener drops the activity reference that the anonymous listener class holds,
    // so the view no longer keeps the activity reachable.
    view7f090100.setOnClickListener(null);
    view7f090100 = null;
  }
}

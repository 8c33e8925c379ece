/*
 * Connects MineCommentActivity's annotated members to its views. The constructor looks up the
 * header title and back button under a root view, assigns the title to the activity's field and
 * routes back-button clicks to onBackClick. unbind releases those references and detaches the
 * click listener, and it can run only once.
 */
package com.brisatia.ui.mine_comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineCommentActivity_ViewBinding implements Unbinder {
  private MineCommentActivity target;

  private View includeHeaderBackView;

  @UiThread
  public MineCommentActivity_ViewBinding(MineCommentActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommentActivity_ViewBinding(final MineCommentActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    // The back view has no field on the activity, so it is kept here for unbind to detach its
    // listener.
    includeHeaderBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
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
    MineCommentActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    includeHeaderBackView.setOnClickListener(null);
    includeHeaderBackView = null;
  }
}

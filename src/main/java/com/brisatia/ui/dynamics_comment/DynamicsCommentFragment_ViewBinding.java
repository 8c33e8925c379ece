/*
 * Connects the comment fragment's nine view fields to views inside the given root and sends taps
 * on the like area to onLikeClick. unbind clears the fields and removes that listener. The
 * fragment must pass its inflated root, since the only constructor takes one.
 */
package com.brisatia.ui.dynamics_comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DynamicsCommentFragment_ViewBinding implements Unbinder {
  private DynamicsCommentFragment target;

  private View view7f080107;

  @UiThread
  public DynamicsCommentFragment_ViewBinding(final DynamicsCommentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the root or the view has a different type, so a
    // layout mismatch fails at bind time rather than as a later null.
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.dynamics_comment_content, "field 'commentContent'", RecyclerView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.comment_default_share, "field 'shareView'", ConstraintLayout.class);
    target.bottomHintView = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom_text, "field 'bottomHintView'", TextView.class);
    target.defaultBottomLl = Utils.findRequiredViewAsType(source, R.id.comment_default_bottom, "field 'defaultBottomLl'", LinearLayout.class);
    target.awesomeImageView = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_img, "field 'awesomeImageView'", ImageView.class);
    target.awesomeTv = Utils.findRequiredViewAsType(source, R.id.comment_default_awesome_text, "field 'awesomeTv'", TextView.class);
    target.commentCl = Utils.findRequiredViewAsType(source, R.id.comment_default_comment, "field 'commentCl'", ConstraintLayout.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_default_comment_text, "field 'commentTv'", TextView.class);
    target.forwardCl = Utils.findRequiredViewAsType(source, R.id.comment_default_forward, "field 'forwardCl'", ConstraintLayout.class);
    // The handler is on the outer like container, while its icon and text are bound separately as
    // fields.
    view = Utils.findRequiredView(source, R.id.comment_default_awesome, "method 'onLikeClick'");
    view7f080107 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // does not run onLikeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again.
    DynamicsCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentContent = null;
    target.shareView = null;
    target.bottomHintView = null;
    target.defaultBottomLl = null;
    target.awesomeImageView = null;
    target.awesomeTv = null;
    target.commentCl = null;
    target.commentTv = null;
    target.forwardCl = null;

    // Removing the listener stops the view from holding the fragment after unbinding.
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
  }
}

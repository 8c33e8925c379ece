/*
 * Binds ProjectTrackActivity's annotated fields and click handlers for Butter Knife. The
 * constructor looks up the title, filter icon and content frame, and attaches debounced listeners
 * that forward taps to onRightClick and onBackClick. It keeps both clicked views so unbind can
 * detach their listeners. unbind also clears the fields. It works once per binding: a second call
 * throws IllegalStateException.
 */
package com.brisatia.ui.detail.project.track;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ProjectTrackActivity_ViewBinding implements Unbinder {
  private ProjectTrackActivity target;

  private View view7f090571;

  private View view7f090570;

  public ProjectTrackActivity_ViewBinding(ProjectTrackActivity target) {
    // For an activity, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectTrackActivity_ViewBinding(final ProjectTrackActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // One lookup serves both the rightView field and its click listener, which is why the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'rightView' and method 'onRightClick'");
    target.rightView = Utils.castView(view, R.id.include_header_last_image, "field 'rightView'", ImageView.class);
    view7f090571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mFrameLayout'", FrameLayout.class);
    // The back button has no field; it is looked up only to attach the listener and is kept in
    // view7f090570.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTrackActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightView = null;
    target.mFrameLayout = null;

    // Detaching the listeners stops the anonymous classes from holding the activity after
    // unbinding.
    view7f090571.setOnClickListener(null);
    view7f090571 = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

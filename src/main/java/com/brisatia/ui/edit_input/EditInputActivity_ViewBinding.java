/*
 * Connects EditInputActivity's annotated fields and click handlers to views in its layout, and
 * undoes that link. The constructor finds each required view by id, assigns the fields, and
 * installs debouncing click listeners that call onRightClick and onBackClick. unbind clears the
 * fields and listeners so the views stop calling into the activity.
 */
package com.brisatia.ui.edit_input;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditInputActivity_ViewBinding implements Unbinder {
  private EditInputActivity target;

  private View rightTvView;

  private View backView;

  @UiThread
  public EditInputActivity_ViewBinding(EditInputActivity target) {
    // With only the activity given, the decor view of its window is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInputActivity_ViewBinding(final EditInputActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // One lookup serves both the rightTv field and its click handler. The description string is
    // what the error message names if the view is missing.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    // Kept so unbind can detach the listener later.
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    backView = view;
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
    EditInputActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects EncyclopediaEditActivity's annotated fields and click methods to the views of its
 * layout, and disconnects them again. The constructor looks up the title and right text views,
 * stores them in the activity, and installs debouncing click listeners that call onRightClick and
 * onBackClick; unbind reverses each step and works only once.
 */
package com.brisatia.ui.encyclopedia_edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EncyclopediaEditActivity_ViewBinding implements Unbinder {
  private EncyclopediaEditActivity target;

  private View rightTextView;

  private View backView;

  @UiThread
  public EncyclopediaEditActivity_ViewBinding(EncyclopediaEditActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view, so this
    // has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediaEditActivity_ViewBinding(final EncyclopediaEditActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    View view;
    // The right text view is looked up once, serves both the rightTv field and the click listener,
    // and is kept in rightTextView so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    rightTextView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not toggle edit
    // mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    backView = view;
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
    EncyclopediaEditActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

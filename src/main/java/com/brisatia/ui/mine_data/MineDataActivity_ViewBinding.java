/*
 * Connects MineDataActivity's annotated fields and its back-click handler to real views. The
 * constructor finds the title and right-text views in a source view (the window's decor view by
 * default) and attaches a debounced click listener to the back view. unbind clears those fields
 * and the listener, and it can run only once.
 */
package com.brisatia.ui.mine_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineDataActivity_ViewBinding implements Unbinder {
  private MineDataActivity target;

  /**
   * Holds the back view so that unbind can detach its listener later.
   */
  private View view7f090570;

  /**
   * Searches from the window's decor view, so the header views must be part of the activity's
   * content.
   */
  public MineDataActivity_ViewBinding(MineDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineDataActivity_ViewBinding(final MineDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'rightText'", TextView.class);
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
  public void unbind() {
    MineDataActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightText = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

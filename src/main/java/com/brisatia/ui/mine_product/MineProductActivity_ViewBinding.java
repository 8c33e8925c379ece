/*
 * Connects MineProductActivity's annotated fields and click methods to views in the activity's
 * window, and undoes that in unbind. The constructor assigns titleView and rightTv and installs
 * debouncing listeners that call onRightClick and onBackClick. The two View fields keep those
 * clicked views so unbind can later remove their listeners.
 */
package com.brisatia.ui.mine_product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineProductActivity_ViewBinding implements Unbinder {
  private MineProductActivity target;

  private View view2131297648;

  private View view2131297652;

  public MineProductActivity_ViewBinding(MineProductActivity target) {
    // With no explicit root, lookups start at the window's decor view, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MineProductActivity_ViewBinding(final MineProductActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // A single lookup serves both the rightTv field and its click handler. The description names
    // both, so a missing view's error mentions each use.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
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
  public void unbind() {
    MineProductActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}

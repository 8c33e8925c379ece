/*
 * Fills the activity's header fields by view id and wires the right-text and back taps to
 * onRightClick and onBackClick, with debounced listeners that drop taps arriving in quick
 * succession. unbind reverses this by nulling the fields and removing both listeners. It must run
 * at most once.
 */
package com.brisatia.ui.detail_secondary.detaildatamore;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class DetailMoreActivity_ViewBinding implements Unbinder {
  private DetailMoreActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View rightTvView;
  private View backView;

  @UiThread
  public DetailMoreActivity_ViewBinding(DetailMoreActivity target) {
    // Without an explicit root, views are searched for under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailMoreActivity_ViewBinding(final DetailMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails at bind time and not later at use.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.headerCl = Utils.findRequiredViewAsType(source, R.id.include_header, "field 'headerCl'", ConstraintLayout.class);
    // The right text is looked up once, then used both as the rightTv field (after a type-checked
    // cast) and as the click source.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    rightTvView = view;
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
  public void unbind() {
    DetailMoreActivity target = this.target;
    // A second unbind call throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.headerCl = null;
    target.rightTv = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

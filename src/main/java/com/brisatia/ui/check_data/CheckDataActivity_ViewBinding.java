/*
 * Binds CheckDataActivity's title string, header views and click handlers from a source view, in
 * ButterKnife's binder form. The one-argument constructor uses the window's decor view as that
 * source. Each clickable view gets a DebouncingOnClickListener that calls the matching activity
 * method, and the view is kept so unbind can remove the listener. unbind nulls the fields and
 * listeners and may run only once.
 */
package com.brisatia.ui.check_data;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CheckDataActivity_ViewBinding implements Unbinder {
  private CheckDataActivity target;

  private View leftTvView;
  private View backIvView;
  private View rightTvView;

  public CheckDataActivity_ViewBinding(CheckDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDataActivity_ViewBinding(final CheckDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView methods throw with the quoted field description if the id is missing from
    // the source layout.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_left_text, "field 'leftTv' and method 'onLeftClick'");
    target.leftTv = Utils.castView(view, R.id.include_header_left_text, "field 'leftTv'", TextView.class);
    leftTvView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_back, "field 'backIv' and method 'onBackClick'");
    target.backIv = Utils.castView(view, R.id.include_header_back, "field 'backIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // The title string is resolved through the source view's context resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.check_data_title);
  }

  @Override
  public void unbind() {
    CheckDataActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.leftTv = null;
    target.backIv = null;
    target.rightTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}

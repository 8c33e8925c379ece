/*
 * Connects PdfActivity's header views and click handlers to the views found under a root view, and
 * undoes that in unbind. Each required view is looked up by id and cast to the field's type.
 * ButterKnife's Utils throws when a view is missing or has the wrong type, and puts the quoted
 * description in the message. The four View fields keep the clicked views so that unbind can
 * detach their listeners.
 */
package com.brisatia.ui.pdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  private View view7f0a0250;

  private View view7f0a0252;

  private View view7f0a0255;

  private View view7f0a0251;

  @UiThread
  public PdfActivity_ViewBinding(PdfActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PdfActivity_ViewBinding(final PdfActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    view7f0a0255 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_last_two_image, "field 'favoriteView' and method 'onFavoriteClick'");
    target.favoriteView = Utils.castView(view, R.id.include_header_last_two_image, "field 'favoriteView'", ImageView.class);
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_header_last_image, "field 'headShare' and method 'onShareClick'");
    target.headShare = Utils.castView(view, R.id.include_header_last_image, "field 'headShare'", ImageView.class);
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // The back button has no field, only a listener, which calls onBackClick and so finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    view7f0a0251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind throws instead of
    // failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;
    target.favoriteView = null;
    target.headShare = null;

    view7f0a0255.setOnClickListener(null);
    view7f0a0255 = null;
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
  }
}

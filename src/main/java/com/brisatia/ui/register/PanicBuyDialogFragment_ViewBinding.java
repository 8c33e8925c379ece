/*
 * Looks up the image view, the bottom text view and the close view inside source, and assigns the
 * first two to the fragment's fields. Clicks on the bottom view go to onUpdateClick and clicks on
 * the close view go to onCloseClick, each through a debouncing listener. unbind reverses all of
 * it, once.
 */
package com.brisatia.ui.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class PanicBuyDialogFragment_ViewBinding implements Unbinder {
  private PanicBuyDialogFragment target;

  private View view7f0903d3;

  private View view7f0903d4;

  public PanicBuyDialogFragment_ViewBinding(final PanicBuyDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.register_dialog_image, "field 'mImageView'", ImageView.class)
    ;
    view = Utils.findRequiredView(source, R.id.register_dialog_update, "field 'bottomView' and method 'onUpdateClick'"
    );
    // The same view serves as the bottomView field and as the onUpdateClick source, so it is found
    // once and cast to TextView for the field.
    target.bottomView = Utils.castView(view, R.id.register_dialog_update, "field 'bottomView'", TextView.class);
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_dialog_close, "method 'onCloseClick'"
    );
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PanicBuyDialogFragment target = this.target;
    // Reading target into a local lets the field be cleared first; a repeat call throws because
    // the field is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.bottomView = null;

    // Detaching the listeners stops clicks after unbind from reaching the fragment.
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
  }
}

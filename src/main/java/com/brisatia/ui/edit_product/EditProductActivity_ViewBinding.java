/*
 * Links EditProductActivity's title field and back handler to views in its layout, and removes the
 * link on unbind. The constructor finds the required views by id, assigns titleView, and puts a
 * debouncing listener on the back view that calls onBackClick. unbind nulls the field and the
 * listener so the views no longer reference the activity. Calling unbind a second time throws,
 * since the first call clears the target.
 */
package com.brisatia.ui.edit_product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditProductActivity_ViewBinding implements Unbinder {
  private EditProductActivity target;

  private View backView;

  @UiThread
  public EditProductActivity_ViewBinding(EditProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProductActivity_ViewBinding(final EditProductActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // The back view has no field; only its listener is bound, and the view is kept so unbind can
    // detach it.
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
    EditProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

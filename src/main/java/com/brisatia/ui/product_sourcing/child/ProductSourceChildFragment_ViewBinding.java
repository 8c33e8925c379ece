/*
 * Binds rootLayout from the inflated view by the product_source_root id, and throws if that view
 * is missing or not a LinearLayout. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package com.brisatia.ui.product_sourcing.child;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ProductSourceChildFragment_ViewBinding implements Unbinder {
  private ProductSourceChildFragment target;

  public ProductSourceChildFragment_ViewBinding(ProductSourceChildFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.product_source_root, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductSourceChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}

/*
 * Fills the activity's view fields from a root view and attaches its click handlers, then undoes
 * both in unbind. The one-argument constructor uses the window's decor view as that root. Each
 * required lookup fails at bind time with a message naming the field or method if the id is
 * missing or the view has the wrong type. The two clickable views are kept so unbind can detach
 * their listeners.
 */
package com.brisatia.ui.product_sourcing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ProductSourcingActivity_ViewBinding implements Unbinder {
  private ProductSourcingActivity target;

  private View rightTextView;

  private View backView;

  public ProductSourcingActivity_ViewBinding(ProductSourcingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSourcingActivity_ViewBinding(final ProductSourcingActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    // One lookup serves both the rightTv field and the onRightClick handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.include_header_right_text, "field 'rightTv' and method 'onRightClick'");
    target.rightTv = Utils.castView(view, R.id.include_header_right_text, "field 'rightTv'", TextView.class);
    rightTextView = view;
    // The debouncing listener filters repeated clicks in quick succession before forwarding to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    target.noPermissionView = Utils.findRequiredViewAsType(source, R.id.product_source_no_permission, "field 'noPermissionView'", ImageView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    // The back view has no field on the activity; it is looked up only to attach onBackClick.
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
    ProductSourcingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rightTv = null;
    target.noPermissionView = null;
    target.contentFrame = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

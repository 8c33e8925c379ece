/*
 * Looks up the dialog's info text, update button and close button in the given root view, stores
 * the first two on the fragment, and routes debounced clicks to its onUpdateClick and
 * onCloseClick. The constructor needs an inflated view that contains all three ids. unbind
 * detaches both listeners and nulls the references, and a second unbind throws.
 */
package com.brisatia.ui.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

public class VipDialogFragment_ViewBinding implements Unbinder {
  private VipDialogFragment target;

  private View bottomView;

  private View closeView;

  public VipDialogFragment_ViewBinding(final VipDialogFragment target, View source) {
    this.target = target;

    target.infoView = Utils.findRequiredViewAsType(source, R.id.vip_dialog_info, "field 'infoView'", TextView.class);
    View view;
    // The update view is both a fragment field and a click source, so it is looked up once and
    // used for both roles.
    view = Utils.findRequiredView(source, R.id.vip_dialog_update, "field 'bottomView' and method 'onUpdateClick'");
    target.bottomView = Utils.castView(view, R.id.vip_dialog_update, "field 'bottomView'", TextView.class);
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    // The fragment has no field for the close view; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.vip_dialog_close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoView = null;
    target.bottomView = null;

    bottomView.setOnClickListener(null);
    bottomView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

/*
 * Finds the transfer screen's title, balance text and amount field under a root view and stores
 * them on the activity. Taps on the back and submit buttons go to onBackClick and onSubmitClick,
 * and unbind clears all of these bindings, once only.
 */
package com.brisatia.ui.wallet_transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;

/**
 * Binds the transfer screen's title, balance, amount field, back and submit buttons.
 */
public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  private View onBackClickView;

  private View onSubmitClickView;

  public TransferActivity_ViewBinding(TransferActivity target) {
    // With only the activity, its window's decor view is the root, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'titleView'", TextView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.transfer_money, "field 'moneyView'", TextView.class);
    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type.
    target.amountEdit = Utils.findRequiredViewAsType(source, R.id.transfer_edit, "field 'amountEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'onBackClick'");
    onBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_submit, "method 'onSubmitClick'");
    onSubmitClickView = view;
    // Debouncing drops a second tap that arrives before clicking is re-enabled on the main thread,
    // so a quick double tap within that window reaches onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    // After the first unbind the target is null, so repeating the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.moneyView = null;
    target.amountEdit = null;

    // Removing both listeners stops the buttons from keeping the activity reachable after unbind.
    onBackClickView.setOnClickListener(null);
    onBackClickView = null;

    onSubmitClickView.setOnClickListener(null);
    onSubmitClickView = null;
  }
}

/*
 * Fills the fragment's two bound view fields from the inflated root view and clears them again on
 * unbind. ButterKnife.bind in the fragment's onCreateView creates it.
 */
package com.brisatia.ui.mine_wallet.income;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletIncomeFragment_ViewBinding implements Unbinder {
  private WalletIncomeFragment target;

  public WalletIncomeFragment_ViewBinding(WalletIncomeFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_income_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletIncomeFragment target = this.target;
    // The first unbind nulls target, so a second call throws. Nulling the fields drops the
    // fragment's references to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

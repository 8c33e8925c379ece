/*
 * Looks up the refresh layout, recycler view, empty-state view and its text view in the fragment's
 * inflated layout and assigns them to the fragment's fields; unbind nulls those fields and may run
 * only once.
 */
package com.brisatia.ui.unicorn;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnicornFragment_ViewBinding implements Unbinder {
  private UnicornFragment target;

  @UiThread
  public UnicornFragment_ViewBinding(UnicornFragment target, View source) {
    this.target = target;

    // Only views inside fragment_unicorn are bound here; the header views are assigned separately
    // in getHeaderView.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.unicorn_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noValueView = Utils.findRequiredView(source, R.id.unicorn_no_value, "field 'noValueView'");
    target.novalueTv = Utils.findRequiredViewAsType(source, R.id.no_result_txt, "field 'novalueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.noValueView = null;
    target.novalueTv = null;
  }
}

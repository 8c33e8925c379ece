/*
 * Binds the fragment's rzContent field to the view with id rz_content, and unbind clears that
 * field again so the view is no longer referenced.
 */
package com.brisatia.ui.financing_need;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class FinancingNeedFragment_ViewBinding implements Unbinder {
  private FinancingNeedFragment target;

  @UiThread
  public FinancingNeedFragment_ViewBinding(FinancingNeedFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a LinearLayout.
    target.rzContent = Utils.findRequiredViewAsType(source, R.id.rz_content, "field 'rzContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinancingNeedFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rzContent = null;
  }
}

/*
 * Binds CheckDataFragment's checkDataLl to the check_data_root view on construction and clears it
 * on unbind, leaving the target reference null.
 */
package com.brisatia.ui.check_data;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

@SuppressWarnings("all")
public class CheckDataFragment_ViewBinding implements Unbinder {
  private CheckDataFragment target;

  public CheckDataFragment_ViewBinding(CheckDataFragment target, View source) {
    this.target = target;

    target.checkDataLl = Utils.findRequiredViewAsType(source, R.id.check_data_root, "field 'checkDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckDataFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkDataLl = null;
  }
}

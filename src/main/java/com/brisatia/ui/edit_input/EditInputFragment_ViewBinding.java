/*
 * Assigns the fragment's edit field from the inflated view and clears it on unbind. The fragment
 * keeps the returned unbinder as mUnbinder. Unbinding twice throws, because the first call nulls
 * the target.
 */
package com.brisatia.ui.edit_input;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditInputFragment_ViewBinding implements Unbinder {
  private EditInputFragment target;

  @UiThread
  public EditInputFragment_ViewBinding(EditInputFragment target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_inform_edit, "field 'mEditText'", LastInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
  }
}

/*
 * Binds EditTextFragment's editText field to its view by id and clears it on unbind; a second
 * unbind throws because target is already null.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditTextFragment_ViewBinding implements Unbinder {
  private EditTextFragment target;

  public EditTextFragment_ViewBinding(EditTextFragment target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_inform_edit, "field 'editText'", LastInputEditText.class);
  }

  @Override
  public void unbind() {
    EditTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}

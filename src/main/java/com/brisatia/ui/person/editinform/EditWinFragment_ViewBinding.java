/*
 * Connects the fragment's annotated view fields to views in an inflated layout and disconnects
 * them again. The constructor looks up each id under the given root and casts the view to the
 * field's type. If a required view is missing or has the wrong type, the quoted field name appears
 * in the error. unbind sets the same fields to null and drops the target, so a second call throws.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditWinFragment_ViewBinding implements Unbinder {
  private EditWinFragment target;

  public EditWinFragment_ViewBinding(EditWinFragment target, View source) {
    this.target = target;

    // Each field that the fragment marks with @BindView is assigned here. Every id must exist in
    // the layout passed in as source.
    target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
    target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
    target.informWin = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win, "field 'informWin'", LinearLayout.class);
    target.informWinTime = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_time, "field 'informWinTime'", TextView.class);
    target.informWinName = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_name, "field 'informWinName'", LastInputEditText.class);
    target.informWinFrom = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_from, "field 'informWinFrom'", LastInputEditText.class);
    target.informFormEdit = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edit, "field 'informFormEdit'", LastInputEditText.class);
    target.informFormEditText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text2, "field 'informFormEditText'", TextView.class);
    target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
    target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
  }

  @Override
  public void unbind() {
    EditWinFragment target = this.target;
    // Clearing target right after this check marks the binding as spent, and that is how a
    // repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informForm = null;
    target.informFormText = null;
    target.informWin = null;
    target.informWinTime = null;
    target.informWinName = null;
    target.informWinFrom = null;
    target.informFormEdit = null;
    target.informFormEditText = null;
    target.informFormSave = null;
    target.informFormDel = null;
  }
}

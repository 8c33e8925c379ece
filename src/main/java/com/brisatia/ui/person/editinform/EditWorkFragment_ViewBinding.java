/*
 * Binds the ten view fields of EditWorkFragment by id and clears them on unbind. Each lookup uses
 * findRequiredViewAsType, which fails at bind time and names the field in the message if its view
 * is missing or of another type.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditWorkFragment_ViewBinding implements Unbinder {
  private EditWorkFragment target;

  /**
   * ButterKnife.bind in onCreateView creates this, with source as the inflated layout root, and it
   * fills every field before that call returns.
   */
  public EditWorkFragment_ViewBinding(EditWorkFragment target, View source) {
    this.target = target;

    target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
    target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
    target.informWork = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work, "field 'informWork'", LinearLayout.class);
    target.informWorkName = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_name, "field 'informWorkName'", TextView.class);
    target.informWorkZhiwei = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_zhiwei, "field 'informWorkZhiwei'", TextView.class);
    target.informWorkStart = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_start, "field 'informWorkStart'", TextView.class);
    target.informWorkEnd = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_work_end, "field 'informWorkEnd'", TextView.class);
    target.informFormEdit = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_edit, "field 'informFormEdit'", LastInputEditText.class);
    target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
    target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
  }

  @Override
  public void unbind() {
    EditWorkFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws. The fields are cleared
    // afterwards so the fragment no longer holds views once they are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informForm = null;
    target.informFormText = null;
    target.informWork = null;
    target.informWorkName = null;
    target.informWorkZhiwei = null;
    target.informWorkStart = null;
    target.informWorkEnd = null;
    target.informFormEdit = null;
    target.informFormSave = null;
    target.informFormDel = null;
  }
}

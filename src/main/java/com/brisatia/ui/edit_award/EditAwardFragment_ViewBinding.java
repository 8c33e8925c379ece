/*
 * Looks up the eight form views of the award fragment inside the inflated view and assigns them to
 * its fields. A missing id or a view of the wrong type fails with an exception that names the
 * field. No click listeners are attached here; the fragment sets those itself. unbind can run only
 * once and clears every field, so the fragment no longer refers to views that have been destroyed.
 */
package com.brisatia.ui.edit_award;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class EditAwardFragment_ViewBinding implements Unbinder {
  private EditAwardFragment target;

  /**
   * The source is the view the fragment has just inflated in onCreateView.
   */
  public EditAwardFragment_ViewBinding(EditAwardFragment target, View source) {
    this.target = target;

    target.informForm = Utils.findRequiredViewAsType(source, R.id.edit_inform_form, "field 'informForm'", LinearLayout.class);
    target.informFormText = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_text1, "field 'informFormText'", TextView.class);
    target.informWin = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win, "field 'informWin'", LinearLayout.class);
    target.informWinTime = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_time, "field 'informWinTime'", TextView.class);
    target.informWinName = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_name, "field 'informWinName'", LastInputEditText.class);
    target.informWinFrom = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_win_from, "field 'informWinFrom'", LastInputEditText.class);
    target.informFormSave = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_save, "field 'informFormSave'", TextView.class);
    target.informFormDel = Utils.findRequiredViewAsType(source, R.id.edit_inform_form_del, "field 'informFormDel'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAwardFragment target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informForm = null;
    target.informFormText = null;
    target.informWin = null;
    target.informWinTime = null;
    target.informWinName = null;
    target.informWinFrom = null;
    target.informFormSave = null;
    target.informFormDel = null;
  }
}

/*
 * Binds EditStageFragment's six view fields to their views by id and clears them again on unbind.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditStageFragment_ViewBinding implements Unbinder {
  private EditStageFragment target;

  /**
   * Each id is looked up in source and cast to the field's type; the quoted field name is used in
   * the error raised when a view is missing.
   */
  public EditStageFragment_ViewBinding(EditStageFragment target, View source) {
    this.target = target;

    target.tagContent = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag, "field 'tagContent'", LinearLayout.class);
    target.tagChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content1, "field 'tagChoosed'", GridView.class);
    target.tagUnChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content2, "field 'tagUnChoosed'", GridView.class);
    target.tagNoChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_nochoose, "field 'tagNoChoosed'", TextView.class);
    target.tagText = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_text, "field 'tagText'", TextView.class);
    target.tagChoosedAll = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_choose_all, "field 'tagChoosedAll'", TextView.class);
  }

  /**
   * Can run only once: the target reference is cleared first, so a second call throws, and every
   * view field is nulled so the fragment keeps no views afterwards.
   */
  @Override
  public void unbind() {
    EditStageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContent = null;
    target.tagChoosed = null;
    target.tagUnChoosed = null;
    target.tagNoChoosed = null;
    target.tagText = null;
    target.tagChoosedAll = null;
  }
}

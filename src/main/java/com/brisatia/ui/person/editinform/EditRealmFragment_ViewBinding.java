/*
 * Connects EditRealmFragment's view fields to the views in its inflated layout and releases them
 * again. The constructor looks up each of the six ids in the source view and assigns it cast to
 * the field's type, and unbind nulls the same fields.
 */
package com.brisatia.ui.person.editinform;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class EditRealmFragment_ViewBinding implements Unbinder {
  private EditRealmFragment target;

  public EditRealmFragment_ViewBinding(EditRealmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name is used in that error.
    target.tagContent = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag, "field 'tagContent'", LinearLayout.class);
    target.tagChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content1, "field 'tagChoosed'", GridView.class);
    target.tagUnChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content2, "field 'tagUnChoosed'", GridView.class);
    target.tagNoChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_nochoose, "field 'tagNoChoosed'", TextView.class);
    target.tagText = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_text, "field 'tagText'", TextView.class);
    target.tagChoosedAll = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_choose_all, "field 'tagChoosedAll'", TextView.class);
  }

  @Override
  public void unbind() {
    EditRealmFragment target = this.target;
    // A second unbind throws rather than passing silently, and clearing target first makes the
    // binding single-use.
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

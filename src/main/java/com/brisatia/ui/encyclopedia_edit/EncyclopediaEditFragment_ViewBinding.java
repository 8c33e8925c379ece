/*
 * Looks up the rich editor and nested scroll view in the fragment's inflated view, stores them in
 * EncyclopediaEditFragment's fields, and clears those fields again on unbind; no listeners are
 * installed.
 */
package com.brisatia.ui.encyclopedia_edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.RichEditor;

public class EncyclopediaEditFragment_ViewBinding implements Unbinder {
  private EncyclopediaEditFragment target;

  /**
   * source is the fragment's inflated root, as passed from onCreateView; a missing id fails here
   * instead of on first use.
   */
  @UiThread
  public EncyclopediaEditFragment_ViewBinding(EncyclopediaEditFragment target, View source) {
    this.target = target;

    target.mEditor = Utils.findRequiredViewAsType(source, R.id.encyclopedia_edit, "field 'mEditor'", RichEditor.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediaEditFragment target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditor = null;
    target.mScrollView = null;
  }
}

/*
 * Wires the history fragment to its layout. It finds the edit field and the flexbox, assigns them
 * to the fragment's fields, forwards editor actions to onEditorAction, and sends debounced
 * back-button clicks to onBackClick. It keeps references to the two views with listeners so that
 * unbind can detach the listeners and clear the fragment's fields.
 */
package com.brisatia.ui.dau.history;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class DauHistoryFragment_ViewBinding implements Unbinder {
  private DauHistoryFragment target;

  /**
   * Kept so that unbind can remove the editor-action listener.
   */
  private View view7f0902df;

  private View view7f0902de;

  public DauHistoryFragment_ViewBinding(final DauHistoryFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and is used in the error when the view
    // is missing.
    view = Utils.findRequiredView(source, R.id.dau_history_edit, "field 'mEditText' and method 'onEditorAction'");
    target.mEditText = Utils.castView(view, R.id.dau_history_edit, "field 'mEditText'", LastInputEditText.class);
    view7f0902df = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the fragment's result, which decides whether the editor action is consumed.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.dau_history_flex, "field 'mFlexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.dau_history_back, "method 'onBackClick'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DauHistoryFragment target = this.target;
    // A second unbind throws, because the first unbind set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mFlexboxLayout = null;

    ((TextView) view7f0902df).setOnEditorActionListener(null);
    view7f0902df = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}

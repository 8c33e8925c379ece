/*
 * Connects the fragment's four annotated views to its fields and routes their events to its
 * handlers: clicks on cancel and clear, editor actions and text changes on the edit field, and
 * item clicks on the tip list. Each view and the text watcher are kept in fields so unbind can
 * detach exactly these listeners and null the fragment's fields.
 */
package com.brisatia.ui.notes.relation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class NoteRelationFragment_ViewBinding implements Unbinder {
  private NoteRelationFragment target;

  private View cancelView;
  private TextView editView;
  private TextWatcher editTextWatcher;
  private View clearView;
  private View tipView;

  @UiThread
  public NoteRelationFragment_ViewBinding(final NoteRelationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout.
    // castView checks the widget type, so a mismatched layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a double tap does not
    // call onCancelClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    editView = (TextView) view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the fragment's result: true consumes the action and false leaves it to the
        // field.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    // Kept in a field because removeTextChangedListener needs this same instance in unbind.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Passes the text as the Editable that onTextChanged declares. castParam throws if the
        // CharSequence is not one.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tip, "field 'tip' and method 'onTipItemClick'");
    target.tip = Utils.castView(view, R.id.search_tip, "field 'tip'", ListView.class);
    tipView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onTipItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind() {
    NoteRelationFragment target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.tip = null;

    // Removing the listeners stops the views calling back into a fragment whose fields are now
    // null.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    ((AdapterView<?>) tipView).setOnItemClickListener(null);
    tipView = null;
  }
}

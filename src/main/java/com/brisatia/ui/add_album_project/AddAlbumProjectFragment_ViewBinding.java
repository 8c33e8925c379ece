/*
 * Connects the fragment to its layout. The constructor looks up each required view in source,
 * casts it, stores it in the fragment's fields, and wires the click, editor-action and text-change
 * listeners to the fragment's handlers. unbind later nulls those fields and detaches the
 * listeners. The views that carry listeners are kept in this object so unbind can still reach them
 * after the fragment's fields are cleared.
 */
package com.brisatia.ui.add_album_project;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class AddAlbumProjectFragment_ViewBinding implements Unbinder {
  private AddAlbumProjectFragment target;

  private android.view.View cancelClickView;

  private android.view.View editView;

  private TextWatcher editTextWatcher;

  private android.view.View clearClickView;

  @UiThread
  public AddAlbumProjectFragment_ViewBinding(AddAlbumProjectFragment target,
      android.view.View source) {
    this.target = target;

    android.view.View view;
    // findRequiredView throws an IllegalStateException if the id is absent from the layout, and
    // its message names the field and methods given in this description.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next pass,
    // so a quick double tap on cancel calls onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    editView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value decides whether the editor action is consumed.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded. castParam checks that the CharSequence is an Editable
        // before the fragment receives it.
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
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClearClick();
      }
    });
    // The list has no listeners, so only the field is set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_album_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAlbumProjectFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.mRecyclerView = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}

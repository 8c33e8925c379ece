/*
 * Connects ProjectLibrarySearchFragment to its inflated layout: the constructor looks up each
 * required view by id, assigns it to the fragment's fields, and routes editor actions, text
 * changes and clicks to the fragment's handler methods. Views that carry listeners are also held
 * in fields so unbind can detach those listeners and null every reference. unbind may run only
 * once.
 */
package com.brisatia.ui.project_librrary.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;
import com.brisatia.common.components.view.LastInputEditText;

public class ProjectLibrarySearchFragment_ViewBinding implements Unbinder {
  private ProjectLibrarySearchFragment target;

  /**
   * This view and the two below keep the views that received listeners, so unbind can detach them
   * without looking them up again.
   */
  private View view7f090969;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added.
   */
  private TextWatcher view7f090969TextWatcher;

  private View view7f090964;

  private View view7f090963;

  public ProjectLibrarySearchFragment_ViewBinding(final ProjectLibrarySearchFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing from the layout; the quoted text names
    // the fields and methods for that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.noValueView = Utils.findRequiredView(source, R.id.album_search_no_value, "field 'noValueView'");
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    view7f090969 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The handler's boolean goes straight back to the TextView, where true means the action
        // was consumed.
        return target.onEditorAction(v, actionId, event);
      }
    });
    view7f090969TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded, with the CharSequence cast to Editable; the before and
        // after callbacks do nothing.
        target.onTextChanged(Utils.castParam(s, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090969TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    view7f090964 = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.album_search_swipe, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    // The cancel button gets no field on the fragment, only a click listener.
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onCancelClick'");
    view7f090963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectLibrarySearchFragment target = this.target;
    // Calling unbind a second time throws, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noValueView = null;
    target.edit = null;
    target.clear = null;
    target.swipeRefreshLayout = null;

    ((TextView) view7f090969).setOnEditorActionListener(null);
    ((TextView) view7f090969).removeTextChangedListener(view7f090969TextWatcher);
    view7f090969TextWatcher = null;
    view7f090969 = null;
    view7f090964.setOnClickListener(null);
    view7f090964 = null;
    view7f090963.setOnClickListener(null);
    view7f090963 = null;
  }
}

/*
 * Connects ReportSearchFragment's annotated fields and handlers to the views in its layout. The
 * constructor finds each required view by id, casts it into the fragment's field and installs a
 * listener that forwards to the matching fragment method. unbind later clears those fields and
 * removes every listener the constructor installed. The view and watcher references are kept so
 * that unbind can detach exactly what was added.
 */
package com.brisatia.ui.report_search;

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
import com.brisatia.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportSearchFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released.
   */
  private ReportSearchFragment target;

  private View cancelView;

  private View editView;

  private TextWatcher editTextWatcher;

  private View clearView;

  public ReportSearchFragment_ViewBinding(final ReportSearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap runs onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    editView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value is passed through, so returning true consumes the editor
        // action.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; the text is cast to Editable to match the fragment's
        // parameter type, and the other two callbacks do nothing.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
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
    // These two views have no listeners, so each is looked up and typed in a single call.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportSearchFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
    ((TextView) editView).setOnEditorActionListener(null);
    ((TextView) editView).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    editView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}

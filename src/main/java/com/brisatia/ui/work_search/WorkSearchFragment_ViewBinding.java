/*
 * Connects WorkSearchFragment's annotated fields and handlers to the inflated layout. The
 * constructor looks up each required view, casts it to the field's type and stores it on the
 * target. It then attaches click, editor-action and text-change listeners that forward to the
 * fragment's methods. The views that were given listeners are kept here so unbind can detach them
 * and null every target field. unbind may run only once per binding.
 */
package com.brisatia.ui.work_search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;

public class WorkSearchFragment_ViewBinding implements Unbinder {
  private WorkSearchFragment target;

  /**
   * Cancel view, kept so unbind can clear its click listener.
   */
  private View view2131298659;

  private View view2131298665;

  /**
   * The exact watcher instance added to the edit text. removeTextChangedListener needs this same
   * object to detach it.
   */
  private TextWatcher view2131298665TextWatcher;

  private View view2131298660;

  public WorkSearchFragment_ViewBinding(final WorkSearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if the layout lacks this id. A
    // missing view therefore fails at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'cancel' and method 'onCancelClick'");
    target.cancel = Utils.castView(view, R.id.search_cancel, "field 'cancel'", TextView.class);
    view2131298659 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // This one view receives three bindings: the edit field, an editor-action listener and a text
    // watcher.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'edit', method 'onEditorAction', and method 'onTextChanged'");
    target.edit = Utils.castView(view, R.id.search_edit, "field 'edit'", LastInputEditText.class);
    view2131298665 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Passes back the fragment's result, so true consumes the action and false leaves it to
        // the editor's default handling.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view2131298665TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded. castParam converts the CharSequence to the Editable
        // that the fragment's handler takes, and the other two callbacks do nothing.
        target.onTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131298665TextWatcher);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    view2131298660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    // These views have no handlers, so they are found and cast in one step and not retained in
    // this binding.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mFrameLayout'", FrameLayout.class);
    target.historyFlexLayout = Utils.findRequiredViewAsType(source, R.id.search_history_flex_view, "field 'historyFlexLayout'", FlexboxLayout.class);
    target.clearHistory = Utils.findRequiredViewAsType(source, R.id.search_history_clear_history, "field 'clearHistory'", ImageView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.recruit_search_ll, "field 'historyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkSearchFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.edit = null;
    target.clear = null;
    target.mFrameLayout = null;
    target.historyFlexLayout = null;
    target.clearHistory = null;
    target.historyLl = null;

    // Listeners are detached through the view references held here, since the target's fields were
    // nulled above.
    view2131298659.setOnClickListener(null);
    view2131298659 = null;
    ((TextView) view2131298665).setOnEditorActionListener(null);
    ((TextView) view2131298665).removeTextChangedListener(view2131298665TextWatcher);
    view2131298665TextWatcher = null;
    view2131298665 = null;
    view2131298660.setOnClickListener(null);
    view2131298660 = null;
  }
}

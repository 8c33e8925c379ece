/*
 * Wires ChooseProjectFragment to its inflated layout. It fills the six view fields from the given
 * root and attaches debounced click listeners that call onClearClick and onSureClick. unbind sets
 * those fields to null and removes both listeners; a second call throws because the target
 * reference is already gone.
 */
package com.brisatia.ui.choose_project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.LastInputEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseProjectFragment_ViewBinding implements Unbinder {
  private ChooseProjectFragment target;

  private View view7f090964;

  private View view7f090229;

  public ChooseProjectFragment_ViewBinding(final ChooseProjectFragment target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'editText'", LastInputEditText.class);
    // The clear icon is both a field and a click target, so it is looked up once, cast for the
    // field, and kept in view7f090964 so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'clear' and method 'onClearClick'");
    target.clear = Utils.castView(view, R.id.search_clear, "field 'clear'", ImageView.class);
    view7f090964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    // The confirm view follows the same pattern and is kept in view7f090229.
    view = Utils.findRequiredView(source, R.id.choose_project_sure, "field 'sureView' and method 'onSureClick'");
    target.sureView = Utils.castView(view, R.id.choose_project_sure, "field 'sureView'", TextView.class);
    view7f090229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick();
      }
    });
    // If any of these ids is missing from the layout, the lookup throws instead of leaving the
    // field null.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_project_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.choose_project_bottom, "field 'bottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseProjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.clear = null;
    target.sureView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.bottomLl = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the unbound fragment.
    view7f090964.setOnClickListener(null);
    view7f090964 = null;
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
  }
}

/*
 * Looks up each annotated view of RecyclerActivity by its id, stores it in the matching activity
 * field, and clears those fields on unbind. findRequiredViewAsType throws if an id is missing or
 * the view has a different type, so the layout must contain all eight ids.
 */
package com.brisatia.ui.sample_recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerActivity_ViewBinding implements Unbinder {
  private RecyclerActivity target;

  public RecyclerActivity_ViewBinding(RecyclerActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RecyclerActivity_ViewBinding(RecyclerActivity target, View source) {
    this.target = target;

    target.include_header_back = Utils.findRequiredViewAsType(source, R.id.include_header_back, "field 'include_header_back'", ImageView.class);
    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
    target.include_header_right_text = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
    target.ll_left_right = Utils.findRequiredViewAsType(source, R.id.ll_left_right, "field 'll_left_right'", LinearLayout.class);
    target.left_name_r = Utils.findRequiredViewAsType(source, R.id.left_name_r, "field 'left_name_r'", AppCompatTextView.class);
    target.right_name_r = Utils.findRequiredViewAsType(source, R.id.right_name_r, "field 'right_name_r'", AppCompatTextView.class);
    target.recycler_data_r = Utils.findRequiredViewAsType(source, R.id.recycler_data_r, "field 'recycler_data_r'", RecyclerView.class);
    target.smart_refresh_r = Utils.findRequiredViewAsType(source, R.id.smart_refresh_r, "field 'smart_refresh_r'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecyclerActivity target = this.target;
    // unbind works once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_back = null;
    target.include_header_title = null;
    target.include_header_right_text = null;
    target.ll_left_right = null;
    target.left_name_r = null;
    target.right_name_r = null;
    target.recycler_data_r = null;
    target.smart_refresh_r = null;
  }
}

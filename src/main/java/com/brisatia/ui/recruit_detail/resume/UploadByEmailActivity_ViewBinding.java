/*
 * Butter Knife binding for UploadByEmailActivity. The constructor looks up each @BindView field in
 * the given root view and puts a debounced click listener on the back button that calls back();
 * unbind clears all of it. The one-argument constructor uses the window's decor view as the root.
 */
package com.brisatia.ui.recruit_detail.resume;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomTextView;

public class UploadByEmailActivity_ViewBinding implements Unbinder {
  private UploadByEmailActivity target;

  /**
   * Holds the back button so unbind can remove its listener later.
   */
  private View view7f090570;

  public UploadByEmailActivity_ViewBinding(UploadByEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadByEmailActivity_ViewBinding(final UploadByEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong view type, so the layout
    // must contain all four ids.
    target.include_header_title = Utils.findRequiredViewAsType(source, R.id.include_header_title, "field 'include_header_title'", CustomTextView.class);
    target.include_header_right_text = Utils.findRequiredViewAsType(source, R.id.include_header_right_text, "field 'include_header_right_text'", TextView.class);
    target.et_email_upload_by_email = Utils.findRequiredViewAsType(source, R.id.et_email_upload_by_email, "field 'et_email_upload_by_email'", AppCompatEditText.class);
    target.customer_upload_by_email = Utils.findRequiredViewAsType(source, R.id.customer_upload_by_email, "field 'customer_upload_by_email'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.include_header_back, "method 'back'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UploadByEmailActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_header_title = null;
    target.include_header_right_text = null;
    target.et_email_upload_by_email = null;
    target.customer_upload_by_email = null;

    view7f090570.setOnClickListener(null);
    view7f090570 = null;
  }
}

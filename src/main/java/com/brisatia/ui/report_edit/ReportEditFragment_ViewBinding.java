/*
 * Binds ReportEditFragment's close icon and category grid from its layout, requiring both ids with
 * the expected types. Both fields are set to null again in unbind.
 */
package com.brisatia.ui.report_edit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class ReportEditFragment_ViewBinding implements Unbinder {
  private ReportEditFragment target;

  public ReportEditFragment_ViewBinding(ReportEditFragment target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.edit_theme_check_close, "field 'close'", ImageView.class);
    target.unCheckView = Utils.findRequiredViewAsType(source, R.id.uncheck_view, "field 'unCheckView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportEditFragment target = this.target;
    // unbind may run only once; after it target is null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.unCheckView = null;
  }
}

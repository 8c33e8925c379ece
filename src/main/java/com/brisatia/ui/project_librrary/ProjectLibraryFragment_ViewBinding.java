/*
 * Connects the fragment's twelve view fields to views in its inflated layout, and disconnects them
 * again. The constructor looks up each id in source and checks its type. unbind clears the same
 * fields and can succeed only once.
 */
package com.brisatia.ui.project_librrary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectLibraryFragment_ViewBinding implements Unbinder {
  private ProjectLibraryFragment target;

  public ProjectLibraryFragment_ViewBinding(ProjectLibraryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout change that drops one of these ids fails at
    // bind time.
    target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
    target.filterHeader1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
    target.filterHeader2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
    target.filterHeader3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
    target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
    target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
    target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
    target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
    target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
    target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.project_library_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProjectLibraryFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a layout that has been torn
    // down, while the fragment object itself can live on.
    target.filterHeader = null;
    target.filterHeader1 = null;
    target.filterHeader2 = null;
    target.filterHeader3 = null;
    target.headerImage1 = null;
    target.headerText1 = null;
    target.headerImage2 = null;
    target.headerText2 = null;
    target.headerImage3 = null;
    target.headerText3 = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Connects AgencyLibraryFragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each required view in source, stores it on the fragment, and routes the
 * four filter-header clicks to onHeader1Click through onHeader4Click. It keeps the four clicked
 * views so that unbind can detach their listeners and clear every fragment field. Unbind works
 * once; a second call throws.
 */
package com.brisatia.ui.agency_library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyLibraryFragment_ViewBinding implements Unbinder {
  private AgencyLibraryFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View filterHeader1ClickView;

  private View filterHeader2ClickView;

  private View filterHeader3ClickView;

  private View filterHeader4ClickView;

  /**
   * Any id missing from source, or a view of the wrong type, makes the lookup throw here rather
   * than leaving a null field.
   */
  public AgencyLibraryFragment_ViewBinding(final AgencyLibraryFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.filterHeader = Utils.findRequiredViewAsType(source, R.id.filter_content_header, "field 'filterHeader'", LinearLayout.class);
    // One lookup serves both the field and the click binding, and castView checks that the view is
    // a LinearLayout.
    view = Utils.findRequiredView(source, R.id.filter_content_header1, "field 'filterHeader1' and method 'onHeader1Click'");
    target.filterHeader1 = Utils.castView(view, R.id.filter_content_header1, "field 'filterHeader1'", LinearLayout.class);
    filterHeader1ClickView = view;
    // The debouncing listener ignores a quick repeat click, so a double tap cannot toggle the
    // popup open and then shut.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_content_header2, "field 'filterHeader2' and method 'onHeader2Click'");
    target.filterHeader2 = Utils.castView(view, R.id.filter_content_header2, "field 'filterHeader2'", LinearLayout.class);
    filterHeader2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_content_header3, "field 'filterHeader3' and method 'onHeader3Click'");
    target.filterHeader3 = Utils.castView(view, R.id.filter_content_header3, "field 'filterHeader3'", LinearLayout.class);
    filterHeader3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_content_header4, "field 'filterHeader4' and method 'onHeader4Click'");
    target.filterHeader4 = Utils.castView(view, R.id.filter_content_header4, "field 'filterHeader4'", LinearLayout.class);
    filterHeader4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader4Click();
      }
    });
    target.headerImage1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image1, "field 'headerImage1'", ImageView.class);
    target.headerText1 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text1, "field 'headerText1'", TextView.class);
    target.headerImage2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image2, "field 'headerImage2'", ImageView.class);
    target.headerText2 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text2, "field 'headerText2'", TextView.class);
    target.headerImage3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image3, "field 'headerImage3'", ImageView.class);
    target.headerText3 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text3, "field 'headerText3'", TextView.class);
    target.headerImage4 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_image4, "field 'headerImage4'", ImageView.class);
    target.headerText4 = Utils.findRequiredViewAsType(source, R.id.filter_content_header_text4, "field 'headerText4'", TextView.class);
  }

  @Override
  public void unbind() {
    AgencyLibraryFragment target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.filterHeader = null;
    target.filterHeader1 = null;
    target.filterHeader2 = null;
    target.filterHeader3 = null;
    target.filterHeader4 = null;
    target.headerImage1 = null;
    target.headerText1 = null;
    target.headerImage2 = null;
    target.headerText2 = null;
    target.headerImage3 = null;
    target.headerText3 = null;
    target.headerImage4 = null;
    target.headerText4 = null;

    // Removing the listeners stops these views from holding the fragment through their click
    // callbacks after unbinding.
    filterHeader1ClickView.setOnClickListener(null);
    filterHeader1ClickView = null;
    filterHeader2ClickView.setOnClickListener(null);
    filterHeader2ClickView = null;
    filterHeader3ClickView.setOnClickListener(null);
    filterHeader3ClickView = null;
    filterHeader4ClickView.setOnClickListener(null);
    filterHeader4ClickView = null;
  }
}

/*
 * Connects AtlasDetailFragment's annotated fields and click handlers to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * to the field's type, and attaches debouncing click listeners that call onBackClick or
 * onSubscribeClick. It keeps the clicked views so that unbind can detach their listeners after
 * clearing every bound field. The fields are usable only after construction, and unbind may run
 * only once.
 */
package com.brisatia.ui.atlas.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisatia.R;
import com.brisatia.common.components.view.CustomTextView;

public class AtlasDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value there marks the bindings as already released.
   */
  private AtlasDetailFragment target;

  /**
   * The three views with click listeners are kept only so that unbind can remove those listeners.
   */
  private View toolbarBackClickView;
  private View subscribeClickView;
  private View detailBackClickView;

  public AtlasDetailFragment_ViewBinding(final AtlasDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
    // This view is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
    toolbarBackClickView = view;
    // The debouncing listener calls doClick, so a burst of taps that arrives before the main
    // thread runs again triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
    target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
    target.subscribeNumView = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_num, "field 'subscribeNumView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.theme_detail_content, "field 'contentView'", TextView.class);
    // Same lookup-then-cast pattern as the toolbar back button, here for the subscribe button.
    view = Utils.findRequiredView(source, R.id.theme_detail_subscribe, "field 'subscribeView' and method 'onSubscribeClick'");
    target.subscribeView = Utils.castView(view, R.id.theme_detail_subscribe, "field 'subscribeView'", TextView.class);
    subscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick();
      }
    });
    target.subscribeLl = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_ll, "field 'subscribeLl'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.collapsing_image, "field 'mImageView'", ImageView.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // This back button has a handler but no field, so it is never cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.theme_detail_back, "method 'onBackClick'");
    detailBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AtlasDetailFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.ctlTitle = null;
    target.mToolbar = null;
    target.backView = null;
    target.titleView = null;
    target.detailTitleView = null;
    target.subscribeNumView = null;
    target.contentView = null;
    target.subscribeView = null;
    target.subscribeLl = null;
    target.mImageView = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops the references to the fragment that the anonymous listener
    // classes hold.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    subscribeClickView.setOnClickListener(null);
    subscribeClickView = null;
    detailBackClickView.setOnClickListener(null);
    detailBackClickView = null;
  }
}

/*
 * Connects ThemeDetailFragment's @BindView fields and @OnClick handlers to views in its inflated
 * layout. The constructor finds each required view by id, casts it to the field's type and
 * attaches debounced click listeners that call onBackClick or onSubscribeClick. unbind undoes this
 * and may run only once. The three view fields keep the clickable views, so their listeners can
 * still be removed after the fragment's fields are nulled.
 */
package com.brisatia.ui.detail.theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisatia.R;
import com.brisatia.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThemeDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null target marks the binding as released.
   */
  private ThemeDetailFragment target;

  private View view7f090af0;

  private View view7f090ae0;

  private View view7f090adb;

  /**
   * source is the fragment's root view. Every lookup is required, so a missing id or a view of
   * another type fails here instead of leaving a null field.
   */
  public ThemeDetailFragment_ViewBinding(final ThemeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
    // The back icon is both a field and a click target. It is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
    view7f090af0 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the earlier one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
    target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
    target.subscribeNumView = Utils.findRequiredViewAsType(source, R.id.theme_detail_subscribe_num, "field 'subscribeNumView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.theme_detail_content, "field 'contentView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme_detail_subscribe, "field 'subscribeView' and method 'onSubscribeClick'");
    target.subscribeView = Utils.castView(view, R.id.theme_detail_subscribe, "field 'subscribeView'", TextView.class);
    view7f090ae0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSubscribeClick();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The header back view has no field and only a click handler, so it is kept only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.theme_detail_back, "method 'onBackClick'");
    view7f090adb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeDetailFragment target = this.target;
    // A second unbind throws here instead of clearing fields again.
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
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // Listeners are removed through the kept views. The fields above are already null, and the
    // header back view never had a field.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
    view7f090ae0.setOnClickListener(null);
    view7f090ae0 = null;
    view7f090adb.setOnClickListener(null);
    view7f090adb = null;
  }
}

/*
 * Connects a MediaThemeFragment to the views of its inflated layout. Each annotated field is
 * looked up by id and cast to its declared type; the description string names the field or method
 * in the error raised when the view is absent. The three clickable views get debounced listeners
 * that call onBackClick or onSubscribeClick, and they are kept so unbind can detach them. unbind
 * nulls every field and listener and may run only once.
 */
package com.brisatia.ui.media_theme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brisatia.R;
import com.brisatia.common.components.view.CustomIconView;
import com.brisatia.common.components.view.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MediaThemeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private MediaThemeFragment target;

  /**
   * Kept only so unbind can remove the click listener from the toolbar back button.
   */
  private View backToolbarView;

  /**
   * Kept only so unbind can remove the click listener from the subscribe view.
   */
  private View subscribeClickView;

  /**
   * Kept only so unbind can remove the click listener from the header back button, which has no
   * field of its own.
   */
  private View backDetailView;

  @UiThread
  public MediaThemeFragment_ViewBinding(final MediaThemeFragment target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.theme_header_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.theme_detail_icon, "field 'mIconView'", CustomIconView.class);
    // The toolbar back view is both a field and a click target, so it is found once untyped, cast
    // into the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.theme_toolbar_back, "field 'backView' and method 'onBackClick'");
    target.backView = Utils.castView(view, R.id.theme_toolbar_back, "field 'backView'", ImageView.class);
    backToolbarView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.theme_toolbar_title, "field 'titleView'", CustomTextView.class);
    target.detailTitleView = Utils.findRequiredViewAsType(source, R.id.theme_detail_title, "field 'detailTitleView'", CustomTextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.theme_detail_content, "field 'contentView'", TextView.class);
    // The subscribe view is likewise both the subscribeView field and the target for
    // onSubscribeClick.
    view = Utils.findRequiredView(source, R.id.theme_detail_subscribe, "field 'subscribeView' and method 'onSubscribeClick'");
    target.subscribeView = Utils.castView(view, R.id.theme_detail_subscribe, "field 'subscribeView'", TextView.class);
    subscribeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.theme_detail_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The header back button only triggers onBackClick and has no field, so just the view is kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.theme_detail_back, "method 'onBackClick'");
    backDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaThemeFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.ctlTitle = null;
    target.mToolbar = null;
    target.mIconView = null;
    target.backView = null;
    target.titleView = null;
    target.detailTitleView = null;
    target.contentView = null;
    target.subscribeView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;

    // The listeners hold the fragment, so removing them stops clicks on views that outlive the
    // binding from reaching it.
    backToolbarView.setOnClickListener(null);
    backToolbarView = null;
    subscribeClickView.setOnClickListener(null);
    subscribeClickView = null;
    backDetailView.setOnClickListener(null);
    backDetailView = null;
  }
}

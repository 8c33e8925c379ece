/*
 * Looks up nine views of BusinessDetailActivity by id, stores them in the activity's fields, and
 * clears those fields again on unbind. The one-argument constructor searches the window's decor
 * view, so the activity's content view has to be set first. Every lookup is required, so a missing
 * id or a view of another class throws at construction, with the quoted field name in the message.
 */
package com.brisatia.ui.detail_secondary.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessDetailActivity_ViewBinding implements Unbinder {
  private BusinessDetailActivity target;

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessDetailActivity_ViewBinding(BusinessDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.detail_navbar_title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.detail_navbar_back, "field 'back'", ImageView.class);
    target.cut = Utils.findRequiredViewAsType(source, R.id.detail_navbar_menu, "field 'cut'", ImageView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.detail_business_home, "field 'home'", LinearLayout.class);
    target.feed = Utils.findRequiredViewAsType(source, R.id.detail_business_feed, "field 'feed'", LinearLayout.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.business_other, "field 'otherView'", ConstraintLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.business_content, "field 'content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.business_scroll, "field 'scrollView'", NestedScrollView.class);
    target.refresh_detail_business =
        Utils.findRequiredViewAsType(source, R.id.refresh_detail_business, "field 'refresh_detail_business'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailActivity target = this.target;
    // A second unbind throws, because the first one nulls target, so callers should unbind only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the views, and any use of
    // them after unbind gives a NullPointerException.
    target.title = null;
    target.back = null;
    target.cut = null;
    target.home = null;
    target.feed = null;
    target.otherView = null;
    target.content = null;
    target.scrollView = null;
    target.refresh_detail_business = null;
  }
}

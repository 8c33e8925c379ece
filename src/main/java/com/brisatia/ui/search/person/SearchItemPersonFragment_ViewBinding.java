/*
 * Connects SearchItemPersonFragment's annotated fields and click methods to views found by id in
 * the inflated layout, and undoes this in unbind. The constructor fills the four view fields
 * through Utils, which checks that each required view is present and of the expected type. It also
 * attaches debounced click listeners that call onFeedClick, onBaiduClick and onChatClick. Each
 * clicked view is kept in a field so that unbind can detach its listener.
 */
package com.brisatia.ui.search.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemPersonFragment_ViewBinding implements Unbinder {
  private SearchItemPersonFragment target;

  /**
   * These views hold click listeners and are kept only so that unbind can remove them.
   */
  private View view2131298184;

  private View view2131298183;

  private View view2131298185;

  public SearchItemPersonFragment_ViewBinding(final SearchItemPersonFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    // The feedback label is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaiduClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
    view2131298184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchItemPersonFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the fragment's view fields are null, so any later use of them in the fragment
    // meets null.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;

    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
  }
}

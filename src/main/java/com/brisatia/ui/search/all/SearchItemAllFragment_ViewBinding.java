/*
 * Connects SearchItemAllFragment's annotated fields and click methods to the views of an inflated
 * layout, and undoes that on unbind. The constructor looks up each required view, throwing with
 * the quoted field or method name if one is missing, and installs debouncing click listeners that
 * call onFeedClick, onBaiduClick and onChatClick. The clickable views are kept in fields so unbind
 * can remove their listeners. unbind also clears the target's view fields and may only run once.
 */
package com.brisatia.ui.search.all;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemAllFragment_ViewBinding implements Unbinder {
  private SearchItemAllFragment target;

  private View view7f090789;

  private View view7f090787;

  private View view7f090788;

  public SearchItemAllFragment_ViewBinding(final SearchItemAllFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    // no_all_feed is both the feedView field and a click target, so it is found once, cast for the
    // field and then given its listener.
    view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view,R.id.no_all_feed, "field 'feedView'", TextView.class);
    view7f090789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
    view7f090787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaiduClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
    view7f090788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchItemAllFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;

    // Removing the listeners drops their references to the fragment, together with the nulled
    // fields.
    view7f090789.setOnClickListener(null);
    view7f090789 = null;
    view7f090787.setOnClickListener(null);
    view7f090787 = null;
    view7f090788.setOnClickListener(null);
    view7f090788 = null;
  }
}

/*
 * Connects SearchItemNewsFragment's annotated fields and click handlers to the views of an
 * inflated layout, and undoes this on unbind. The constructor looks up each view by id; a missing
 * required view makes the lookup throw, and the message names the field or method. The three
 * clickable empty-state views are kept in fields so that unbind can remove their listeners.
 */
package com.brisatia.ui.search.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemNewsFragment_ViewBinding implements Unbinder {
  private SearchItemNewsFragment target;

  private View noAllFeedView;
  private View noAllBaiduView;
  private View noAllChatView;

  public SearchItemNewsFragment_ViewBinding(final SearchItemNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    View view;
    // One lookup serves both the feedView field and the onFeedClick handler.
    view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
    noAllFeedView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
    noAllBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaiduClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
    noAllChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchItemNewsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;

    // Listeners are removed so the views stop holding the fragment through the captured target.
    noAllFeedView.setOnClickListener(null);
    noAllFeedView = null;
    noAllBaiduView.setOnClickListener(null);
    noAllBaiduView = null;
    noAllChatView.setOnClickListener(null);
    noAllChatView = null;
  }
}

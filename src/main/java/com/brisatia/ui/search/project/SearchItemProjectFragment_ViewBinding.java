/*
 * Connects SearchItemProjectFragment to its layout. The constructor looks up each annotated view
 * under the given root, assigns it to the fragment's field and, for @OnClick ids, attaches a
 * debouncing listener that calls the matching fragment method. The clicked views are kept in
 * fields so that unbind can detach their listeners and clear every field it set.
 */
package com.brisatia.ui.search.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

/**
 * The fragment holds the Unbinder that bind returns in mUnbinder; unbind is meant to be called
 * once the fragment's view goes away.
 */
public class SearchItemProjectFragment_ViewBinding implements Unbinder {
  private SearchItemProjectFragment target;

  /**
   * The clickable views are kept here because unbind must remove their listeners after the
   * target's own fields have been cleared.
   */
  private View noAllFeedClickView;

  private View searchResultOtherTouchClickView;

  private View noAllBaiduClickView;

  private View noAllChatClickView;

  /**
   * The findRequired calls throw if an id is missing from source or has the wrong type, and the
   * quoted field or method text is used in that error message.
   */
  public SearchItemProjectFragment_ViewBinding(final SearchItemProjectFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    // no_all_feed is both a bound field and a click target, so it is looked up once and then cast,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
    noAllFeedClickView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a double tap runs onFeedClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClick();
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.search_result_other, "field 'bottomLayout'", ConstraintLayout.class);
    target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.search_result_other_tv, "field 'bottomTextView'", TextView.class);
    // search_result_other_touch is likewise both a field and a click source.
    view = Utils.findRequiredView(source, R.id.search_result_other_touch, "field 'bottomTouchView' and method 'onBottomTouchClick'");
    target.bottomTouchView = Utils.castView(view, R.id.search_result_other_touch, "field 'bottomTouchView'", TextView.class);
    searchResultOtherTouchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomTouchClick();
      }
    });
    // no_all_baidu and no_all_chat are click-only: neither is assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
    noAllBaiduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaiduClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
    noAllChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchItemProjectFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;
    target.bottomLayout = null;
    target.bottomTextView = null;
    target.bottomTouchView = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views stop
    // calling it.
    noAllFeedClickView.setOnClickListener(null);
    noAllFeedClickView = null;
    searchResultOtherTouchClickView.setOnClickListener(null);
    searchResultOtherTouchClickView = null;
    noAllBaiduClickView.setOnClickListener(null);
    noAllBaiduClickView = null;
    noAllChatClickView.setOnClickListener(null);
    noAllChatClickView = null;
  }
}

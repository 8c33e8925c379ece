/*
 * Wires SearchItemCompanyFragment to its layout. It assigns the four view fields from the given
 * root and routes the three empty-state clicks to the fragment's click methods. The clickable
 * views are kept so that unbind can detach their listeners and clear every field, after which the
 * binding cannot be used again.
 */
package com.brisatia.ui.search.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemCompanyFragment_ViewBinding implements Unbinder {
  private SearchItemCompanyFragment target;

  private View view2131298185;

  private View view2131298183;

  private View view2131298184;

  public SearchItemCompanyFragment_ViewBinding(final SearchItemCompanyFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws at bind time,
    // naming the field in the message, instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
    // The feed label is both a bound field and a click target, so one lookup serves both, and
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
    target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
    view2131298185 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap runs the
    // handler once.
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
    SearchItemCompanyFragment target = this.target;
    // A second unbind throws. target is cleared right after the check so that any later call
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.noValue = null;
    target.feedView = null;

    // Listeners are removed so that these views no longer call back into the fragment after
    // unbinding.
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
  }
}

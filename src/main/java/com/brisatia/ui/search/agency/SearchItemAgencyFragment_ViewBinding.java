/*
 * Connects SearchItemAgencyFragment's annotated fields and click handlers to views under the
 * fragment's root view. It fills seven view fields and sends clicks on three empty-state views to
 * onFeedClick, onBaiduClick and onChatClick through debouncing listeners. The fragment keeps this
 * object as mUnbinder. unbind clears both the fields and the listeners, and may run only once.
 */
package com.brisatia.ui.search.agency;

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

public class SearchItemAgencyFragment_ViewBinding implements Unbinder {
    private SearchItemAgencyFragment target;

    /**
     * These clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View noAllFeedView;
    private View noAllBaiduView;
    private View noAllChatView;

    public SearchItemAgencyFragment_ViewBinding(final SearchItemAgencyFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
        // The feedback view is both a field and a click target. It is found once, cast to TextView
        // for the field, and then given the listener.
        View view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
        target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
        noAllFeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeedClick();
            }
        });

        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.search_result_other, "field 'bottomLayout'", ConstraintLayout.class);
        target.bottomTextView = Utils.findRequiredViewAsType(source, R.id.search_result_other_tv, "field 'bottomTextView'", TextView.class);
        target.bottomTouchView = Utils.findRequiredViewAsType(source, R.id.search_result_other_touch, "field 'bottomTouchView'", TextView.class);

        // The baidu and chat views have no fields, so the local view variable is reused for each
        // lookup.
        view = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
        noAllBaiduView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBaiduClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
        noAllChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChatClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchItemAgencyFragment target = this.target;
        // A second unbind throws here, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.noValue = null;
        target.feedView = null;

        target.bottomLayout = null;
        target.bottomTextView = null;
        target.bottomTouchView = null;
        // The listeners capture the fragment, so removing them stops the views from keeping it
        // reachable.
        noAllFeedView.setOnClickListener(null);
        noAllFeedView = null;
        noAllBaiduView.setOnClickListener(null);
        noAllBaiduView = null;
        noAllChatView.setOnClickListener(null);
        noAllChatView = null;
    }
}

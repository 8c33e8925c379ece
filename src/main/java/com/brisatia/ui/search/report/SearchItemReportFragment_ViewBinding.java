/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * undoes it on unbind. The constructor looks up each required view by id, assigns the fields, and
 * wires three debounced click listeners to onFeedClick, onBaiduClick and onChatClick. The listener
 * views are kept in fields so unbind can detach them. unbind clears the target reference first, so
 * a second call throws IllegalStateException.
 */
package com.brisatia.ui.search.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.brisatia.common.components.view.CustomSwipeRefreshLayout;

public class SearchItemReportFragment_ViewBinding implements Unbinder {
    private SearchItemReportFragment target;

    private View view7f090789;
    private View view7f090787;
    private View view7f090788;

    public SearchItemReportFragment_ViewBinding(final SearchItemReportFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.noValue = Utils.findRequiredViewAsType(source, R.id.search_no_value, "field 'noValue'", LinearLayout.class);
        // The feedback label is both a bound field and a click target, so one lookup serves both;
        // the description string names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.no_all_feed, "field 'feedView' and method 'onFeedClick'");
        target.feedView = Utils.castView(view, R.id.no_all_feed, "field 'feedView'", TextView.class);
        view7f090789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFeedClick();
            }
        });
        view7f090787 = Utils.findRequiredView(source, R.id.no_all_baidu, "method 'onBaiduClick'");
        view7f090787.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaiduClick();
            }
        });
        view7f090788 = Utils.findRequiredView(source, R.id.no_all_chat, "method 'onChatClick'");
        view7f090788.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onChatClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchItemReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any field is touched, so the binding counts as released
        // from this point on.
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.noValue = null;
        target.feedView = null;

        // Removing the listeners stops these views from holding the anonymous classes, which keep
        // a reference to the fragment.
        view7f090789.setOnClickListener(null);
        view7f090789 = null;
        view7f090787.setOnClickListener(null);
        view7f090787 = null;
        view7f090788.setOnClickListener(null);
        view7f090788 = null;
    }
}

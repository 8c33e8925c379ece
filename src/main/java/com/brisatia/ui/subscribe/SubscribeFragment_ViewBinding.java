/*
 * Connects the fragment's annotated fields to views in source by id, failing with the quoted field
 * name if a required view is absent or has the wrong type. The more button is both stored in
 * moreTv and given a debouncing click listener that calls onMoreClick. unbind clears those fields
 * and the listener, and throws if it is called a second time.
 */
package com.brisatia.ui.subscribe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribeFragment_ViewBinding implements Unbinder {
    private SubscribeFragment target;

    private View moreView;

    public SubscribeFragment_ViewBinding(final SubscribeFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.headerLl = Utils.findRequiredViewAsType(source, R.id.subscribe_header, "field 'headerLl'", LinearLayout.class);

        // One lookup serves both the moreTv field and the onMoreClick handler, so the quoted
        // description names both.
        View view = Utils.findRequiredView(source, R.id.subscribe_more, "field 'moreTv' and method 'onMoreClick'");
        target.moreTv = Utils.castView(view, R.id.subscribe_more, "field 'moreTv'", TextView.class);
        // The button is kept here so unbind can remove its listener after the fragment's field has
        // been cleared.
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.subscribe_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribeFragment target = this.target;
        // target is set to null on the first unbind, so a second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.headerLl = null;
        target.moreTv = null;
        target.mRecyclerView = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}

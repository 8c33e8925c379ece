/*
 * Looks up the fragment's four bound views in the inflated layout, wires the "more" text to
 * onMoreClick, and clears all of it again on unbind.
 */
package com.brisatia.ui.main.homenews.child.subscribe;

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

    private View view7f090aa7;

    public SubscribeFragment_ViewBinding(final SubscribeFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or of another type, so a layout change
        // fails here rather than later.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.headerLl = Utils.findRequiredViewAsType(source, R.id.subscribe_header, "field 'headerLl'", LinearLayout.class);
        // The view is kept in view7f090aa7 so unbind can detach the listener.
        // DebouncingOnClickListener drops rapid repeated clicks.
        view = Utils.findRequiredView(source, R.id.subscribe_more, "field 'moreTv' and method 'onMoreClick'");
        target.moreTv = Utils.castView(view, R.id.subscribe_more, "field 'moreTv'", TextView.class);
        view7f090aa7 = view;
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
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.headerLl = null;
        target.moreTv = null;
        target.mRecyclerView = null;

        // Removing the listener drops its reference to the fragment.
        view7f090aa7.setOnClickListener(null);
        view7f090aa7 = null;
    }
}

/*
 * Connects the fragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up the views and installs the click listener. unbind reverses this and may run
 * only once per instance.
 */
package com.brisatia.ui.social.child.social_hot;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fragment holds this object as its Unbinder.
 */
public class SocialDynamicsFragment_ViewBinding implements Unbinder {
    private SocialDynamicsFragment target;

    /**
     * Kept separately so unbind can remove the click listener after the fragment's field is
     * cleared.
     */
    private View fabView;

    @UiThread
    public SocialDynamicsFragment_ViewBinding(final SocialDynamicsFragment target, View source) {
        this.target = target;

        // The find helpers throw if a view is missing or of the wrong type, so a layout without
        // these IDs fails here.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.social_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.social_recycler, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
        fabView = view;
        // A debouncing listener ignores repeat taps that arrive before it re-enables, so a quick
        // double tap calls onFabClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFabClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialDynamicsFragment target = this.target;
        // A second call throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFloatingActionButton = null;

        fabView.setOnClickListener(null);
        fabView = null;
    }
}

/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the inflated view and assigns them
 * to its fields. unbind sets both to null and throws IllegalStateException if it is called a
 * second time.
 */
package com.brisatia.ui.track_list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackListFragment_ViewBinding implements Unbinder {
    private TrackListFragment target;

    @UiThread
    public TrackListFragment_ViewBinding(TrackListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.track_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TrackListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}

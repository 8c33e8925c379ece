/*
 * Fills the fragment's three view fields from the inflated root by id, and clears them again on
 * unbind. A missing view, or one of the wrong type, makes binding throw, so the layout must
 * contain all three ids. unbind may run once; a second call throws because the target has already
 * been dropped.
 */
package com.brisatia.ui.main.homenews.child.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeCommonChildFragment_ViewBinding implements Unbinder {
    private HomeCommonChildFragment target;

    @UiThread
    public HomeCommonChildFragment_ViewBinding(HomeCommonChildFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_common_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.common_tag, "field 'mTagView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_common_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeCommonChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before clearing the fields is what makes a repeated unbind fail.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mTagView = null;
        target.mRecyclerView = null;
    }
}

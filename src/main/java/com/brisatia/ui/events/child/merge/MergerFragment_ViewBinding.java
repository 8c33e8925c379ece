/*
 * Binds the fragment's refresh layout, list and tag bar to their views by id, and clears those
 * fields on unbind. A missing view or a view of the wrong type fails at bind time, through
 * findRequiredViewAsType.
 */
package com.brisatia.ui.events.child.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MergerFragment_ViewBinding implements Unbinder {
    private MergerFragment target;

    public MergerFragment_ViewBinding(MergerFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_tag, "field 'mTagView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MergerFragment target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTagView = null;
    }
}

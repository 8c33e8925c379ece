/*
 * Binds the fragment's refresh layout, list and tag row to their layout views by id, failing with
 * a message naming the field when a view is missing or of the wrong type. unbind clears those
 * three fields and drops the target, so a second call throws IllegalStateException.
 */
package com.brisatia.ui.events.child.financ;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinanceFragment_ViewBinding implements Unbinder {
    private FinanceFragment target;

    public FinanceFragment_ViewBinding(FinanceFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mTagView = Utils.findRequiredViewAsType(source, R.id.news_rongzi_tag, "field 'mTagView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FinanceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind detectable.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTagView = null;
    }
}

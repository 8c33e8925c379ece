/*
 * Connects BpSelectedFragment to its inflated root view. It fills the refresh layout and
 * RecyclerView fields and routes clicks on the bottom text to onBottomClick. The fragment gets
 * this object back from ButterKnife.bind, and unbind clears the fields and the listener, throwing
 * if it is called a second time.
 */
package com.brisatia.ui.bp_select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpSelectedFragment_ViewBinding implements Unbinder {
    private BpSelectedFragment target;

    private View bottomView;

    public BpSelectedFragment_ViewBinding(final BpSelectedFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_bp_recycler, "field 'mRecyclerView'", RecyclerView.class);

        bottomView = Utils.findRequiredView(source, R.id.bp_bottom_text, "method 'onBottomClick'");
        // Debounced so that rapid repeat taps are dropped rather than submitting the selection
        // twice.
        bottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBottomClick();
            }
        });
    }

    @Override
    public void unbind() {
        BpSelectedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;

        // Removing the listener stops the bottom view from referencing the fragment after
        // unbinding.
        bottomView.setOnClickListener(null);
        bottomView = null;
    }
}

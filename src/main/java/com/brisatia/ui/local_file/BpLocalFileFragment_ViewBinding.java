/*
 * Binds the refresh layout, recycler and bottom text view of BpLocalFileFragment inside the given
 * fragment view, and sends clicks on the bottom text to onUploadClick through a debouncing
 * listener. Only a constructor with an explicit source view is present; the fragment passes the
 * view it inflated. view7f090187 keeps the clicked view so unbind can remove its listener, and
 * unbind may run only once.
 */
package com.brisatia.ui.local_file;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BpLocalFileFragment_ViewBinding implements Unbinder {
    private BpLocalFileFragment target;

    private View view7f090187;

    public BpLocalFileFragment_ViewBinding(BpLocalFileFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bp_local_file_recycler, "field 'mRecyclerView'", RecyclerView.class);

        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast; a wrong type throws naming bottomTv.
        View source1 = Utils.findRequiredView(source, R.id.bp_bottom_text, "field 'bottomTv' and method 'onUploadClick'");
        target.bottomTv = Utils.castView(source1, R.id.bp_bottom_text, "field 'bottomTv'", TextView.class);

        view7f090187 = source1;

        source1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUploadClick();
            }
        });
    }

    @Override
    public void unbind() {
        BpLocalFileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.bottomTv = null;

        // Removing the listener stops the view from reaching the fragment after the bindings are
        // cleared.
        view7f090187.setOnClickListener(null);
        view7f090187 = null;
    }
}

/*
 * Connects DemandChildFragment's recycler, refresh layout and floating button to views found under
 * the fragment's inflated root. It routes debounced button clicks to onFABCLick. The fragment
 * keeps the returned Unbinder. unbind nulls the three fields and detaches the button listener.
 */
package com.brisatia.ui.demand_chance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemandChildFragment_ViewBinding implements Unbinder {

    private DemandChildFragment target;
    private View fabView;

    public DemandChildFragment_ViewBinding(DemandChildFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.demand_child_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // A single lookup supplies both the mFloatingActionButton field and the onFABCLick click,
        // so the view is stored in fabView for unbinding.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFABCLick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
        fabView = view;
        // Taps in quick succession are collapsed into one, so the publish screen is not opened
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFABCLick();
            }
        });
    }

    @Override
    public void unbind() {
        DemandChildFragment target = this.target;
        // target is cleared before anything else, so calling unbind a second time throws instead
        // of touching fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        // After this, any use of the view fields, such as startRefresh from onActivityResult,
        // would throw NullPointerException.
        target.mFloatingActionButton = null;

        fabView.setOnClickListener(null);
        fabView = null;

    }
}

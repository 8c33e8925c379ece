/*
 * Attaches WindSoundFragment's annotated fields and click handler to an inflated layout. The
 * constructor finds each view by id, stores it into the fragment's package-visible fields and
 * routes FAB clicks to onFabClick. unbind reverses all of this, and a second unbind throws.
 */
package com.brisatia.ui.socail_gossip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WindSoundFragment_ViewBinding implements Unbinder {
    private WindSoundFragment target;

    private View fabView;

    public WindSoundFragment_ViewBinding(final WindSoundFragment target, View source) {
        this.target = target;

        // A view missing from the layout, or of the wrong type, fails here with an exception
        // naming the field.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wind_sound_recycler, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // The FAB is looked up once and serves both as a field and as a click source, so the view
        // is also kept in fabView for unbind.
        view = Utils.findRequiredView(source, R.id.fab, "field 'mFloatingActionButton' and method 'onFabClick'");
        target.mFloatingActionButton = Utils.castView(view, R.id.fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
        fabView = view;
        // The debouncing listener drops a rapid repeat click, so the publish screen is not opened
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabClick();
            }
        });
    }

    @Override
    public void unbind() {
        WindSoundFragment target = this.target;
        // Clearing target first makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
        target.mFloatingActionButton = null;

        // Removing the listener stops the view from keeping a reference to the fragment through
        // the click callback.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}

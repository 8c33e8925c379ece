/*
 * Finds the fragment's required recycler view in the given layout and stores it in the fragment.
 * unbind clears that field and throws if it is called a second time.
 */
package com.brisatia.ui.track_detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class TrackDetailFragment_ViewBinding implements Unbinder {
    private TrackDetailFragment target;

    public TrackDetailFragment_ViewBinding(TrackDetailFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.track_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrackDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

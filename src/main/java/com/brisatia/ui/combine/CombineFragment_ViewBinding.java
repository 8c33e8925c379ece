/*
 * Assigns the fragment's RecyclerView field from the inflated root by ID and clears it in unbind,
 * which throws if it is called a second time.
 */
package com.brisatia.ui.combine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class CombineFragment_ViewBinding implements Unbinder {
    private CombineFragment target;

    public CombineFragment_ViewBinding(CombineFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this ID or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.combine_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CombineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

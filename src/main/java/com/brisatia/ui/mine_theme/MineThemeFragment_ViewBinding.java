/*
 * Binds mine_theme_recycler from the inflated fragment view into mRecyclerView and fails if that
 * view is absent. unbind nulls the field, and a second unbind throws IllegalStateException.
 */
package com.brisatia.ui.mine_theme;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;

public class MineThemeFragment_ViewBinding implements Unbinder {
    private MineThemeFragment target;


    /**
     * The source is the view returned by onCreateView, not the activity window.
     */
    public MineThemeFragment_ViewBinding(MineThemeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_theme_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineThemeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;



    }
}

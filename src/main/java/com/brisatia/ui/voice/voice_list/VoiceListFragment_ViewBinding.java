/*
 * Binds the fragment's refresh layout and RecyclerView by id from the inflated view with
 * ButterKnife, and clears them again on unbind. ButterKnife.bind in onCreateView returns this
 * object as the fragment's Unbinder.
 */
package com.brisatia.ui.voice.voice_list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceListFragment_ViewBinding implements Unbinder {
    private VoiceListFragment target;

    public VoiceListFragment_ViewBinding(VoiceListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong
        // type, instead of leaving the field null.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.voice_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VoiceListFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}

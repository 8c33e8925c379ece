package com.brisatia.common.components.ui.recyclerview;

import android.view.View;

/**
 * The row holder of CommonRecyclerViewAdapter. It is the list holder of the BaseQuickAdapter
 * rows (view lookup with a cache), used here by the helper-based adapter.
 */
public class CommonViewHolder extends com.brisatia.common.components.view.CommonViewHolder {

    public CommonViewHolder(View view) {
        super(view);
    }
}

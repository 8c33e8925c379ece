/*
 * Binds each local document entry to the local_bp_item row layout and shows only its name; the
 * presenter supplies the list data.
 */
package com.brisatia.ui.bp.child.local_bp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.ui.bp.bean.BpLocalBean;

public class LocalBpAdapter extends BaseQuickAdapter<BpLocalBean, CommonViewHolder> {
    public LocalBpAdapter() {
        super(R.layout.local_bp_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, BpLocalBean item) {
        helper.setText(R.id.local_bp_name, item.getName());
    }
}

/*
 * Fills each row of bp_item_upload_layout from a BpLocalBean for the local file list.
 */
package com.brisatia.ui.local_file;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.ui.bp.bean.BpLocalBean;

public class BpLocalFileAdapter extends BaseQuickAdapter<BpLocalBean, CommonViewHolder> {

    public BpLocalFileAdapter() {
        super(R.layout.bp_item_upload_layout);
    }

    @Override
    protected void convert(CommonViewHolder holder, BpLocalBean item) {
        // Row text is the name followed by the size in parentheses, e.g. "report.pdf(1.2M)"; the
        // radio only mirrors isSelected, and its clicks go to the adapter's child-click listener,
        // so changing the selection is up to whoever sets that listener.
        holder.setText(R.id.bp_item_upload_name, item.getName() + "(" + item.getSize() + ")")
                .setChecked(R.id.bp_item_upload_radio, item.isSelected())
                .addOnClickListener(R.id.bp_item_upload_radio);
    }
}

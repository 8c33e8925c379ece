/*
 * Renders each BP entry as a bp_selected_item row, with the radio button checked from the entry's
 * selected flag and the text set to its name. The presenter, not this adapter, changes which entry
 * is selected.
 */
package com.brisatia.ui.bp_select;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.WorkBpListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class BpSelectedAdapter extends BaseQuickAdapter<WorkBpListResponseBean.ListBean, CommonViewHolder> {
    public BpSelectedAdapter() {
        super(R.layout.bp_selected_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, WorkBpListResponseBean.ListBean item) {
        helper.setChecked(R.id.bp_selected_radio, item.isSelected())
                .setText(R.id.bp_selected_text, item.getBpName());
    }
}

/*
 * Renders each header entry in the report_header_item layout, setting its icon and title from the
 * entry's drawable and string resource ids. The presenter attaches click handling.
 */
package com.brisatia.ui.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class ReportHeaderAdapter extends BaseQuickAdapter<ReportHeaderBean, CommonViewHolder> {
    public ReportHeaderAdapter() {
        super(R.layout.report_header_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ReportHeaderBean item) {
        helper.setImageResource(R.id.report_header_item_icon, item.getImgId())
                .setText(R.id.report_header_item_text, item.getTitleId());
    }
}

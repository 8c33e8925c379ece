/*
 * Adapts company search results to rows of invoice_item, showing the company name as the title and
 * its credit code beneath.
 */
package com.brisatia.ui.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchDutyResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class InvoiceAdapter extends BaseQuickAdapter<SearchDutyResponseBean.ListBean, CommonViewHolder> {

    public InvoiceAdapter() {
        super(R.layout.invoice_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchDutyResponseBean.ListBean item) {
        // Both setText calls return the holder, so they chain on one row.
        helper.setText(R.id.invoice_item_title, item.getCompany())
                .setText(R.id.invoice_item_content, item.getCreditCode());
    }
}

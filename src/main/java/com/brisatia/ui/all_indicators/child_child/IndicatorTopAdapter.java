/*
 * Shows a column's name as a header cell, reusing the value-row cell layout and ignoring the
 * item's child rows.
 */
package com.brisatia.ui.all_indicators.child_child;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class IndicatorTopAdapter extends BaseQuickAdapter<SecurtiesBean.ListBeanX, CommonViewHolder> {

    public IndicatorTopAdapter() {
        super(R.layout.indicators_child_ver_content);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.ListBeanX item) {
        helper.setText(R.id.indicators_title, item.getName());
    }
}

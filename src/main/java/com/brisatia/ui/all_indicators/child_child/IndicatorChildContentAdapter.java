/*
 * Binds each column item to a cell that holds its own vertical list, nesting an
 * IndicatorChildVerAdapter filled from the item's child rows.
 */
package com.brisatia.ui.all_indicators.child_child;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;

public class IndicatorChildContentAdapter extends BaseQuickAdapter<SecurtiesBean.ListBeanX, CommonViewHolder> {

    public IndicatorChildContentAdapter() {
        super(R.layout.indicators_child_content);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.ListBeanX item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        // A new layout manager and adapter are made on every bind, so a recycled cell never keeps
        // the previous item's rows; nested scrolling is off so the outer scroll view does the
        // scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        IndicatorChildVerAdapter adapter = new IndicatorChildVerAdapter();
        adapter.setNewData(item.getList());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }
}

/*
 * Adapter that shows each invested fund's name in a single title view of the shared fund child
 * layout.
 */
package com.brisatia.ui.detail.adapter;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyInvestFundResponseBean;

import java.util.List;

public class DetailFundAdapter extends CommonBaseAdapter<AgencyInvestFundResponseBean.ListBeanX.ListBean> {

    public DetailFundAdapter(Context context, List<AgencyInvestFundResponseBean.ListBeanX.ListBean> data, boolean enableLoadMore) {
        super(context, data, enableLoadMore);
    }

    @Override
    protected void convert(ViewHolder viewHolder, AgencyInvestFundResponseBean.ListBeanX.ListBean bean, int position) {
        // The fund name comes from getTzName; nothing else in the bean is shown.
        viewHolder.setText(R.id.fund_child_title, bean.getTzName());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.detail_fund_child;
    }

}

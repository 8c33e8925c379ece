/*
 * Adapter that shows each LP name in the same fund child layout that DetailFundAdapter uses, so
 * the two lists look alike.
 */
package com.brisatia.ui.detail.adapter;

import android.content.Context;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyLpInfoResponseBean;

import java.util.List;

public class DetailLpAdapter extends CommonBaseAdapter<AgencyLpInfoResponseBean.ListBean.LpListBean> {

    public DetailLpAdapter(Context context, List<AgencyLpInfoResponseBean.ListBean.LpListBean> data, boolean enableLoadMore) {
        super(context, data, enableLoadMore);
    }

    @Override
    protected void convert(ViewHolder viewHolder, AgencyLpInfoResponseBean.ListBean.LpListBean bean, int position) {
        // Only the LP name is bound to the title view.
        viewHolder.setText(R.id.fund_child_title, bean.getLp());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.detail_fund_child;
    }

}

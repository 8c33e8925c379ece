/*
 * Binds each forward (transmit) list entry to one row of the forward item layout, filling the
 * nickname, the comment text and a creation time formatted by DateUtils.
 */
package com.brisatia.ui.news_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ActivityTransmitListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class NewsForwardAdapter extends BaseQuickAdapter<ActivityTransmitListResponseBean.ListBean, CommonViewHolder> {

    public NewsForwardAdapter() {
        super(R.layout.news_forward_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActivityTransmitListResponseBean.ListBean item) {
        // The three setText calls are chained on the same holder, and the time is formatted by
        // DateUtils.formatHourOrYesterdayOrDate rather than shown raw.
        helper.setText(R.id.news_forward_name, item.getNickname())
                .setText(R.id.news_forward_desc, item.getComment())
                .setText(R.id.news_forward_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()));
    }

}

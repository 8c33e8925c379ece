/*
 * Binds a pushed message's title, content and send time into each row of a CommonBaseAdapter list.
 * The time is formatted through DateUtils.formatHourOrYesterdayOrDate, and unlike
 * ActionListAdapter there is no fallback to the raw send time when that formatter returns an empty
 * string.
 */
package com.brisatia.ui.message.adapter;

import android.content.Context;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.PushHistoryResponseBean;
import com.brisatia.common.utils.DateUtils;

import java.util.List;

public class MessageListAdapter extends CommonBaseAdapter {

    private Context context;

    public MessageListAdapter(Context context, List list, boolean isOpenLoadMore) {
        super(context, list, isOpenLoadMore);
        this.context = context;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.message_list_item;
    }

    @Override
    protected void convert(ViewHolder holder, Object item, int position) {
        PushHistoryResponseBean.ListBean bean = (PushHistoryResponseBean.ListBean) item;
        ((TextView) holder.getView(R.id.message_item_title)).setText(bean.getTitle());
        ((TextView) holder.getView(R.id.message_item_desc)).setText(bean.getContent());
        ((TextView) holder.getView(R.id.message_item_time)).setText(DateUtils.formatHourOrYesterdayOrDate(bean.getSendTime()));
    }
}

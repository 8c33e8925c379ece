/*
 * Renders each tag search result as a row. Each row shows a summary line with the count and hot
 * index, and an up or down trend icon chosen by the sign of the hot change. The tag title has the
 * current keywords highlighted. The subscribe button's selected state and label follow the item's
 * subscribe flag.
 */
package com.brisatia.ui.race_search;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchSubscribeTagResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.TextColorUtils;

public class RaceSearchAdapter extends BaseQuickAdapter<SearchSubscribeTagResponseBean.ListBean, CommonViewHolder> {

    /**
     * Search keywords set by the presenter before each search; convert wraps them in em tags for
     * the highlighting helper.
     */
    private String highLightString;

    public String getHighLightString() {
        return highLightString;
    }

    public void setHighLightString(String highLightString) {
        this.highLightString = highLightString;
    }

    public RaceSearchAdapter() {
        super(R.layout.race_search_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchSubscribeTagResponseBean.ListBean item) {

        TextView title = helper.getView(R.id.race_search_title);
        TextView subscribe = helper.getView(R.id.race_search_subscribe);

        // A hot change of "0.5" gives the up icon, while "0" or "-0.2" gives the down one, since
        // only values above zero count as rising; subscribe button clicks go to the item child
        // click listener.
        helper.setText(R.id.race_search_content, "精选" + item.getCount() + "个项目，最新热度为" + item.getHotIndex())
                .setImageResource(R.id.race_search_trend, Float.valueOf(item.getHotChange()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .addOnClickListener(R.id.race_search_subscribe);

        TextColorUtils.setTextHighLight(mContext, title, "<em>" + highLightString + "</em>", item.getTag());

        // Only the exact string "1" counts as subscribed; any other value, null included, shows
        // the unsubscribed label.
        subscribe.setSelected(TextUtils.equals(item.getIsSubscribe(), "1"));
        subscribe.setText(TextUtils.equals(item.getIsSubscribe(), "1") ? "已订阅" : "订阅");
    }
}

/*
 * Binds each hot-racetrack entry into an industry_race_item row, filling the title, count and
 * hot-index text and picking an arrow icon from the hot change value.
 */
package com.brisatia.ui.atlas.industry;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetHotRacetrackListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class IndustryRaceAdapter extends BaseQuickAdapter<GetHotRacetrackListResponseBean.ListBean, CommonViewHolder> {


    public IndustryRaceAdapter() {
        super(R.layout.industry_race_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetHotRacetrackListResponseBean.ListBean item) {
        helper.setText(R.id.race_item_title, item.getTag())
                .setText(R.id.race_item_num, item.getCount())
                .setText(R.id.race_item_hot_num, item.getHotIndex());
        ImageView image = helper.getView(R.id.race_item_hot_image);
        // The change string is parsed as a float, and only values above zero get the up icon, so
        // zero and negative values both show the down icon.
        image.setImageResource(Float.valueOf(item.getHotChange()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down);
    }
}

/*
 * Binds one ranked entry per row: its tag, hot index and hot change. A positive change gets a
 * leading "+" and one text colour; zero or a negative change keeps its own text and gets the other
 * colour.
 */
package com.brisatia.ui.atlas.industry;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetTupuTagRankByField1ResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class IndustryAllAdapter extends BaseQuickAdapter<GetTupuTagRankByField1ResponseBean, CommonViewHolder> {

    public IndustryAllAdapter() {
        super(R.layout.industry_all_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetTupuTagRankByField1ResponseBean item) {
        // hotChange is parsed twice as a float; a non-numeric value throws NumberFormatException.
        helper.setText(R.id.race_item_title, item.getTag())
                .setText(R.id.race_item_num, item.getHotIndex())
                .setText(R.id.race_item_hot_num, Float.valueOf(item.getHotChange()) > 0 ? "+" + item.getHotChange() : item.getHotChange())
                .setTextColor(R.id.race_item_hot_num, Float.valueOf(item.getHotChange()) > 0 ? Color.parseColor("#FFEA4756") : Color.parseColor("#FF06AF4C"));
    }
}

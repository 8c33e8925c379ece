/*
 * Recycler adapter for hot-industry rows: each row shows the tag, the hot index, an up or down
 * trend arrow and the hot product, and the divider depends on the row's position compared with the
 * span count given at construction.
 */
package com.brisatia.ui.main.discover;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.HomePageHotHangyeResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class HomeHangyeAdapter extends BaseQuickAdapter<HomePageHotHangyeResponseBean.ListBean, CommonViewHolder> {
    /**
     * Position spanCount - 1 is the one position treated differently for the race_line divider;
     * the presenter passes 3.
     */
    private int spanCount;

    public HomeHangyeAdapter(int spanCount) {
        super(R.layout.home_hangye_item);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(CommonViewHolder helper, HomePageHotHangyeResponseBean.ListBean item) {
        helper
                .setText(R.id.race_title, item.getTag())
                .setText(R.id.race_num, item.getHotIndex())
                .setImageResource(R.id.race_trend, Float.valueOf(item.getHotChange()) > 0 ? R.drawable.atlas_state_up : R.drawable.atlas_state_down)
                .setText(R.id.race_bottom, item.getHotProduct())
                .setGone(R.id.race_line, helper.getAdapterPosition() != spanCount - 1);
    }
}

/*
 * Fills one recommendation grid cell with the product name, a circular icon and a marker whose
 * selected state follows the item's flag.
 */
package com.brisatia.ui.inform_track.product_track;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class ProductTrackEmptyAdapter extends BaseQuickAdapter<RecommendResponseBean.ListBean, CommonViewHolder> {

    public ProductTrackEmptyAdapter() {
        super(R.layout.track_item_empty);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendResponseBean.ListBean item) {
        ImageView image = helper.getView(R.id.track_empty_image);
        ImageView icon = helper.getView(R.id.track_empty_icon);
        helper.setText(R.id.track_empty_title, item.getProduct());
        // The presenter flips the flag on tap and notifies the adapter, so the cell redraws with
        // the new selection state.
        image.setSelected(item.isSelected());
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), icon);
    }
}

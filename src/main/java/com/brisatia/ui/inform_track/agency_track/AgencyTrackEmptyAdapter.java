/*
 * Binds one recommended agency tile in the grid shown when nothing is tracked: the product name, a
 * circular icon and a selection image whose selected state mirrors the bean's isSelected flag. The
 * presenter's click handler flips that flag, so this adapter only reflects it on each rebind.
 */
package com.brisatia.ui.inform_track.agency_track;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class AgencyTrackEmptyAdapter extends BaseQuickAdapter<RecommendResponseBean.ListBean, CommonViewHolder> {
    public AgencyTrackEmptyAdapter() {
        super(R.layout.track_item_empty);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecommendResponseBean.ListBean item) {
        ImageView selectImage = helper.getView(R.id.track_empty_image);
        ImageView logoImage = helper.getView(R.id.track_empty_icon);
        helper.setText(R.id.track_empty_title, item.getProduct());
        selectImage.setSelected(item.isSelected());
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), logoImage);
    }
}

/*
 * Binds recommended items, shown when the tracked list is empty, into track_item_empty rows with a
 * title, a circular icon and a selection marker.
 */
package com.brisatia.ui.track_all;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecommendResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class TrackAllEmptyAdapter extends BaseQuickAdapter<RecommendResponseBean.ListBean, CommonViewHolder> {
    public TrackAllEmptyAdapter() {
        super(R.layout.track_item_empty);
    }

    @Override
    protected void convert(@NonNull CommonViewHolder helper, RecommendResponseBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.track_empty_image);
        ImageView imgView = helper.getView(R.id.track_empty_icon);

        helper.setText(R.id.track_empty_title, item.getProduct());
        // The marker image's selected state mirrors the item's selected flag, so its drawable can
        // show the choice.
        imageView.setSelected(item.isSelected());
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), imgView);
    }
}

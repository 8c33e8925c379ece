/*
 * Fills each financing row from a ListBean using the road_show_item layout. A row shows an icon
 * image when one is given, and otherwise a coloured letter tile. The product name and business
 * text follow in both cases.
 */
package com.brisatia.ui.rongzi_project;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class RongZiAdapter extends BaseQuickAdapter<RongziAbutmentListResponseBean.ListBean, CommonViewHolder> {
    public RongZiAdapter() {
        super(R.layout.road_show_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RongziAbutmentListResponseBean.ListBean item) {
        String icon = item.getIcon();
        TextView nameText = helper.getView(R.id.home_item_icon_tv);
        ImageView imageView = helper.getView(R.id.home_item_icon_iv);
        // Without an icon, a letter tile is shown instead: the product's first character on a
        // coloured background. Without a product name the tile is left blank.
        if (TextUtils.isEmpty(icon)) {
            nameText.setText(TextUtils.isEmpty(item.getProduct()) ? "" : item.getProduct().substring(0, 1));
            nameText.setBackground(ContextCompat.getDrawable(mContext,
                    TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            nameText.setVisibility(View.VISIBLE);
            // Both views get their visibility set in each branch because a recycled holder may
            // still show the other view from its previous row.
            imageView.setVisibility(View.GONE);
        } else {
            // Passes the icon and the image view to GlideUtils' cornersTransformation.
            GlideUtils.getGlideUtils().cornersTransformation(icon, imageView);
            imageView.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.GONE);
        }
        // Set for every row, with or without an icon.
        helper.setText(R.id.home_item_name, item.getProduct());
        helper.setText(R.id.home_item_business, item.getYewu());
    }
}

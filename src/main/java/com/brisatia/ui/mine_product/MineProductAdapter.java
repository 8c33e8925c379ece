/*
 * Fills each mine_product_item row from a ShowClaimProductResponseBean.ListBean. The title comes
 * from getProduct, the description from getYewu, and the logo is loaded through GlideUtils with
 * centre crop and rounded corners. The bottom bar, status and icon views are switched off, yet
 * four child views still register clicks for the adapter's child-click listener.
 */
package com.brisatia.ui.mine_product;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowClaimProductResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class MineProductAdapter extends BaseQuickAdapter<ShowClaimProductResponseBean.ListBean, CommonViewHolder> {

    public MineProductAdapter() {
        super(R.layout.mine_product_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowClaimProductResponseBean.ListBean item) {
        helper.setGone(R.id.product_bottom, false)
                .setText(R.id.product_title,item.getProduct())
                .setText(R.id.product_card_desc,item.getYewu())
                .addOnClickListener(R.id.product_bottom_right,R.id.product_bottom_left,R.id.product_card_status,R.id.product_card_icon);

        helper.setVisible(R.id.product_card_status,false);
        helper.setVisible(R.id.product_card_icon,false);
        ImageView logo = helper.getView(R.id.product_logo);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getIcon(), logo);
    }

}

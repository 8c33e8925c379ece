/*
 * Binds each financing entry to the rong_zi_vc_item layout: the product name as title, the
 * business text as content, and a corner-style icon view built from the product name and icon.
 */
package com.brisatia.ui.main.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class FindRongZiAdapter extends BaseQuickAdapter<RongziAbutmentListResponseBean.ListBean, CommonViewHolder> {

    public FindRongZiAdapter() {
        super(R.layout.rong_zi_vc_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RongziAbutmentListResponseBean.ListBean item) {
        // Registers the root item as a child click target, so a tap reaches the presenter's
        // item-child listener, which opens the detail page.
        helper.setText(R.id.scout_push_title, item.getProduct())
                .setText(R.id.scout_push_content, item.getYewu())
                .addOnClickListener(R.id.root_financing_item);
        ((CustomIconView) helper.getView(R.id.scout_push_icon)).setText(item.getProduct())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .show();
    }

}

/*
 * Binds financing entries to rows that show the product name, the business text and a corner-style
 * icon view. Row-root clicks are registered as child clicks, so the screen that owns the adapter
 * handles them through the adapter's child-click listener.
 */
package com.brisatia.ui.main.discover;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class DiscoverFinancingAdapter extends BaseQuickAdapter<RongziAbutmentListResponseBean.ListBean, CommonViewHolder> {

    public DiscoverFinancingAdapter() {
        super(R.layout.discover_financing_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, RongziAbutmentListResponseBean.ListBean item) {
        helper.setText(R.id.scout_push_title, item.getProduct())
                .setText(R.id.scout_push_content, item.getYewu())
                .addOnClickListener(R.id.root_financing_item);

        ((CustomIconView) helper.getView(R.id.scout_push_icon))
                .setText(item.getProduct())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .show();
    }
}

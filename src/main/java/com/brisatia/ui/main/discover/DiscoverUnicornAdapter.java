/*
 * Recycler adapter that fills one discover_financing_item row per unicorn entry, showing the
 * product as the title, getYewu() as the subtitle, and an icon built from the picture and the
 * product name.
 */
package com.brisatia.ui.main.discover;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.UnicornListTop5ResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class DiscoverUnicornAdapter extends BaseQuickAdapter<UnicornListTop5ResponseBean.ListBean, CommonViewHolder> {
    public DiscoverUnicornAdapter() {
        super(R.layout.discover_financing_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, UnicornListTop5ResponseBean.ListBean item) {
        // Taps on scout_push_detail go to the adapter's child-click listener rather than the row
        // click listener, the same setup as DiscoverPersonAdapter.
        helper.setText(R.id.scout_push_title, item.getProduct())
                .setText(R.id.scout_push_content, item.getYewu())
                .addOnClickListener(R.id.scout_push_detail);
        // The product name doubles as the icon text alongside the image from getIcon, drawn in
        // corner style once show() is called.
        CustomIconView customIconView = helper.getView(R.id.scout_push_icon);
        customIconView.setText(item.getProduct()).setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER).show();
    }
}

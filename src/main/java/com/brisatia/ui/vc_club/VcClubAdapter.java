/*
 * Fills each vc_club_item row from a cooperating agency entry. The name goes to the title text,
 * and a CustomIconView gets the name and icon, is set to the corner icon style and is then shown.
 */
package com.brisatia.ui.vc_club;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class VcClubAdapter extends BaseQuickAdapter<CooperateAgencyResponseBean.ListBean, CommonViewHolder> {

    public VcClubAdapter() {
        super(R.layout.vc_club_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, CooperateAgencyResponseBean.ListBean item) {
        helper.setText(R.id.vc_title, item.getName());
        CustomIconView customIconView = helper.getView(R.id.vc_icon);
        // The setters chain and configure the icon view, and show() comes last so that every input
        // is set before display.
        customIconView.setText(item.getName())
                .setIconIv(item.getIcon())
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .show();
    }
}

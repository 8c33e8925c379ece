/*
 * Binds each active-agency list entry into the item layout for a quick adapter. It fills the name,
 * the latest-product line and the count, then picks a star drawable from the agency grade. It ends
 * by configuring the round icon view from the item's icon and name. The presenter creates the
 * adapter and feeds it through setNewData.
 */
package com.brisatia.ui.active_fa;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ActiveAgenceFaResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class ActiveFaAdapter extends BaseQuickAdapter<ActiveAgenceFaResponseBean.ListBean, CommonViewHolder> {

    public ActiveFaAdapter() {
        super(R.layout.active_fa_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActiveAgenceFaResponseBean.ListBean item) {
        // Builds an empty description when the product name is empty, and otherwise a fixed label
        // followed by the name; item.getProduct() must not be null here.
        helper.setText(R.id.fa_item_name, item.getAgencyName())
                .setText(R.id.fa_item_desc, TextUtils.isEmpty(item.getProduct().getProduct()) ? "" : "最近投资：" + item.getProduct().getProduct())
                .setText(R.id.fa_item_other_num, item.getCount())
                .setGone(R.id.fa_item_other_num, true);
        ImageView image = helper.getView(R.id.fa_item_gradle);
        // Rows are recycled, and the default branch below hides this view, so it must be made
        // visible again before each bind.
        image.setVisibility(View.VISIBLE);
        // The grade is converted to an Integer, which is unboxed for the switch; for example grade
        // 3 shows the three-star drawable, while 0 or 6 hides the image.
        switch (Integer.valueOf(item.getAgencyGrade())) {
            case 1:
                image.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                image.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                image.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                image.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                image.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                image.setVisibility(View.GONE);
        }
        CustomIconView icon = helper.getView(R.id.fa_item_icon);
        // The agency name is passed as text for the icon view, and the person icon type is used.
        icon.setIconIv(item.getIcon()).setText(item.getAgencyName()).setIconType(CustomIconView.IconType.ICON_TYPE_PERSON).show();
    }
}

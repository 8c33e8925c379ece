/*
 * Fills each list row for an agency with its name, a prefixed recent-product line, a grade icon
 * and a person-style avatar. BaseQuickAdapter calls convert for each bound row with the item at
 * that position. Rows are recycled, so every view state must be set again on each call.
 */
package com.brisatia.ui.active_agency;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ActiveAgenceResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class ActiveAgencyAdapter extends BaseQuickAdapter<ActiveAgenceResponseBean.ListBean, CommonViewHolder> {

    public ActiveAgencyAdapter() {
        super(R.layout.active_agency_item);    }

    @Override
    protected void convert(CommonViewHolder helper, ActiveAgenceResponseBean.ListBean item) {
        // The description is empty when the product text is empty or null; otherwise it is a fixed
        // prefix followed by that text. item.getProduct() itself must not be null here.
        helper.setText(R.id.agency_item_name, item.getName())
                .setText(R.id.agency_item_desc, TextUtils.isEmpty(item.getProduct().getProduct()) ? "" : "最近投资：" + item.getProduct().getProduct())
                .setText(R.id.agency_item_other_num, item.getNum())
                .setGone(R.id.agency_item_other_num, true);
        ImageView gradleIv = helper.getView(R.id.agency_item_gradle);
        // Visibility is reset to VISIBLE first, because a recycled row may still be hidden by the
        // default branch from an earlier item.
        gradleIv.setVisibility(View.VISIBLE);
        // Grades 1 to 5 pick the matching star image, so 3 shows the three-star drawable, and any
        // other value such as 0 or 6 hides the icon; Integer.valueOf throws if the grade cannot be
        // turned into an integer.
        switch (Integer.valueOf(item.getAgencyGrade())) {
            case 1:
                gradleIv.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                gradleIv.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                gradleIv.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                gradleIv.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                gradleIv.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                gradleIv.setVisibility(View.GONE);
                break;
        }
        CustomIconView customIconView = helper.getView(R.id.agency_item_icon);
        customIconView.setIconIv(item.getIcon())
                .setText(item.getName())
                .setIconType(CustomIconView.IconType.ICON_TYPE_PERSON)
                .show();
    }

}

/*
 * Binds each active-agency entry to a ranked row. It loads the icon with rounded corners, sets the
 * name and count, and picks a rank badge from the row's adapter position.
 */
package com.brisatia.ui.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ActiveFaTop5ResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;

public class ActiveFaAdapter extends BaseQuickAdapter<ActiveFaTop5ResponseBean.ListBean, CommonViewHolder> {

    public ActiveFaAdapter() {
        super(R.layout.popular_agency_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActiveFaTop5ResponseBean.ListBean item) {
        ImageView numberIv = helper.getView(R.id.unicorn_item_number_image);
        TextView numberTv = helper.getView(R.id.unicorn_item_number_text);
        ImageView iconIv = helper.getView(R.id.unicorn_item_image);
        CustomTextView titleTv = helper.getView(R.id.unicorn_item_title);
        TextView scaleTv = helper.getView(R.id.unicorn_item_num);

        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), iconIv);
        titleTv.setText(item.getAgencyName());
        scaleTv.setText(item.getCount());

        // The rank comes from getAdapterPosition, not from the item. Positions 1 to 3 show a medal
        // image and hide the text. Every branch sets both views' visibility, so a recycled row
        // cannot keep the previous row's badge.
        switch (helper.getAdapterPosition()) {
            case 1:
                numberIv.setVisibility(View.VISIBLE);
                numberTv.setVisibility(View.GONE);
                numberIv.setImageResource(R.mipmap.unicorn_one);
                break;
            case 2:
                numberIv.setVisibility(View.VISIBLE);
                numberTv.setVisibility(View.GONE);
                numberIv.setImageResource(R.mipmap.unicorn_two);
                break;
            case 3:
                numberIv.setVisibility(View.VISIBLE);
                numberTv.setVisibility(View.GONE);
                numberIv.setImageResource(R.mipmap.unicorn_three);
                break;
            default:
                numberIv.setVisibility(View.GONE);
                numberTv.setVisibility(View.VISIBLE);
                // For later positions the number is shown as plain text: position 4 shows "4",
                // position 7 shows "7".
                numberTv.setText(String.valueOf(helper.getAdapterPosition()));
                break;
        }
    }
}

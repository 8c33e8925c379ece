/*
 * Binds each popular-agency entry into a ranking row: the icon is loaded with rounded corners
 * through GlideUtils, the name and num go into text views, and the rank badge is chosen from the
 * holder's adapter position. Positions 1 to 3 show a medal image and hide the number text, while
 * every other position hides the image and prints the position itself.
 */
package com.brisatia.ui.main.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyTrendChartResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;

/**
 * Every row uses the popular_agency_item layout, and convert fills one holder at a time.
 */
public class PopularAgencyAdapter extends BaseQuickAdapter<AgencyTrendChartResponseBean.ListBean, CommonViewHolder> {
    public PopularAgencyAdapter() {
        super(R.layout.popular_agency_item);
    }

    @Override
    protected void convert(final CommonViewHolder helper, AgencyTrendChartResponseBean.ListBean item) {
        ImageView mUnicornItemNumberImage = helper.getView(R.id.unicorn_item_number_image);
        TextView mUnicornItemNumberText = helper.getView(R.id.unicorn_item_number_text);
        ImageView mUnicornItemImage = helper.getView(R.id.unicorn_item_image);
        CustomTextView mUnicornItemTitle = helper.getView(R.id.unicorn_item_title);
        TextView mUnicornItemNum = helper.getView(R.id.unicorn_item_num);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), mUnicornItemImage);
        mUnicornItemTitle.setText(item.getName());
        mUnicornItemNum.setText(item.getNum());
        // The badge reads getAdapterPosition, which is a position in the adapter and not an index
        // into the data, so any rows placed ahead of the data shift the numbering. Each branch
        // sets both views' visibility because a recycled holder keeps whatever visibility a
        // previous row left on it.
        switch (helper.getAdapterPosition()) {
            case 1:
                mUnicornItemNumberImage.setVisibility(View.VISIBLE);
                mUnicornItemNumberText.setVisibility(View.GONE);
                mUnicornItemNumberImage.setImageResource(R.mipmap.unicorn_one);
                break;
            case 2:
                mUnicornItemNumberImage.setVisibility(View.VISIBLE);
                mUnicornItemNumberText.setVisibility(View.GONE);
                mUnicornItemNumberImage.setImageResource(R.mipmap.unicorn_two);
                break;
            case 3:
                mUnicornItemNumberImage.setVisibility(View.VISIBLE);
                mUnicornItemNumberText.setVisibility(View.GONE);
                mUnicornItemNumberImage.setImageResource(R.mipmap.unicorn_three);
                break;
            default:
                mUnicornItemNumberImage.setVisibility(View.GONE);
                mUnicornItemNumberText.setVisibility(View.VISIBLE);
                // For example, position 7 hides the image and shows the text "7".
                mUnicornItemNumberText.setText(String.valueOf(helper.getAdapterPosition()));
                break;
        }

    }
}

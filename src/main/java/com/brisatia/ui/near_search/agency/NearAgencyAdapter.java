/*
 * Binds each agency search result to a near_agency_item row. Each row gets a remote icon or a
 * one-letter placeholder, an investment-count line, the name and type, and an address handed to
 * TextColorUtils for highlighting. The base quick adapter calls convert for each row it binds.
 */
package com.brisatia.ui.near_search.agency;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchJigouAddrResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class NearAgencyAdapter extends BaseQuickAdapter<SearchJigouAddrResponseBean.ListBean, CommonViewHolder> {

    public NearAgencyAdapter() {
        // The single layout is given to the base class, so every item uses near_agency_item.
        super(R.layout.near_agency_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchJigouAddrResponseBean.ListBean item) {
        String icon = item.getIcon();
        TextView homeIconTv = helper.getView(R.id.home_item_icon_tv);
        ImageView homeIconIv = helper.getView(R.id.home_item_icon_iv);
        // With no icon URL, the first character of the name is shown on a drawable that
        // getRectColor picks from the adapter position. Otherwise Glide loads the icon with
        // rounded corners. Each branch shows one view and hides the other, which a recycled holder
        // needs.
        if (TextUtils.isEmpty(icon)) {
            homeIconTv.setText(item.getName().substring(0, 1));
            homeIconTv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
            homeIconTv.setVisibility(View.VISIBLE);
            homeIconIv.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, homeIconIv);
            homeIconIv.setVisibility(View.VISIBLE);
            homeIconTv.setVisibility(View.GONE);
        }

        TextView tvItemTime = helper.getView(R.id.home_item_business);
        StringBuilder timeSB = new StringBuilder();
        // The total count is always shown, and the this-year part is added only when getYearCount
        // is non-empty. For example, counts 12 and "3" give "总投资12起, 今年投资3起".
        timeSB.append("总投资" + item.getEventCount() + "起");
        if (!TextUtils.isEmpty(item.getYearCount())) {
            timeSB.append(", 今年投资" + item.getYearCount() + "起");
        }
        tvItemTime.setVisibility(View.VISIBLE);
        tvItemTime.setText(timeSB);
        // The type label's visibility follows whether getJgType is empty.
        helper.setText(R.id.home_item_name, item.getName())
                .setText(R.id.home_item_type, item.getJgType())
                .setGone(R.id.home_item_type, !TextUtils.isEmpty(item.getJgType()));
        TextView informTv = helper.getView(R.id.home_item_inform);
        // The address may carry <em> markers, so a copy with them stripped is passed along with
        // the raw text. For example, "A<em>B</em>C" gives the copy "ABC".
        String highLightStr = item.getAddress().replaceAll("<em>", "").replaceAll("</em>", "");
        TextColorUtils.setTextHighLight(mContext, informTv, item.getAddress(), highLightStr);
    }
}

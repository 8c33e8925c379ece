/*
 * Binds nearby project search results in two row layouts chosen by each item's type. Type 0 is for
 * entries already in the project library and type 1 for registered business companies. The base
 * multi-item adapter picks the layout from getItemType, and convert fills the matching views. Type
 * 0 rows get an icon or letter placeholder, and both types get a highlighted address.
 */
package com.brisatia.ui.near_search.project;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.SearchOfficeAddrResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

import java.util.List;

public class NearProjectAdapter extends BaseMultiItemQuickAdapter<SearchOfficeAddrResponseBean.ListBean, CommonViewHolder> {

    public NearProjectAdapter(List<SearchOfficeAddrResponseBean.ListBean> data) {
        super(data);
        // These type numbers must match the cases in convert's switch.
        addItemType(0, R.layout.near_project_office);
        addItemType(1, R.layout.near_project_register);
    }

    @Override
    protected void convert(CommonViewHolder helper, SearchOfficeAddrResponseBean.ListBean item) {
        // Only types 0 and 1 are bound; a row of any other type is left as inflated.
        switch (item.getItemType()) {
            // 项目库已收录
            case 0:
                // The round label's visibility follows whether getLunci is empty.
                helper.setText(R.id.project_library_name, item.getProduct())
                        .setText(R.id.project_library_type, item.getYewu())
                        .setText(R.id.product_library_turn, item.getLunci())
                        .setGone(R.id.product_library_turn, !TextUtils.isEmpty(item.getLunci()))
                        .setText(R.id.project_library_num, item.getHangye1());
                ImageView homeIconIv2 = helper.getView(R.id.home_item_icon_iv);
                TextView homeIconTv2 = helper.getView(R.id.home_item_icon_tv);
                if (TextUtils.isEmpty(item.getIcon())) {
                    // An empty product name gives an empty placeholder; otherwise its first
                    // character is shown on a drawable picked from the adapter position.
                    homeIconTv2.setText(TextUtils.isEmpty(item.getProduct()) ? "" : item.getProduct().substring(0, 1));
                    homeIconTv2.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(helper.getAdapterPosition())));
                    homeIconTv2.setVisibility(View.VISIBLE);
                    homeIconIv2.setVisibility(View.GONE);
                } else {
                    GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), homeIconIv2);
                    homeIconIv2.setVisibility(View.VISIBLE);
                    homeIconTv2.setVisibility(View.GONE);
                }

                TextView informTv2 = helper.getView(R.id.project_library_inform);
                // The <em> markers are stripped from a copy, and the raw and stripped texts go
                // together to TextColorUtils. For example, "A<em>B</em>" gives the copy "AB".
                String highLightStr2 = item.getAddress().replaceAll("<em>", "").replaceAll("</em>", "");
                TextColorUtils.setTextHighLight(mContext, informTv2, item.getAddress(), highLightStr2);
                break;
            // 已注册工商企业
            case 1:
                helper.setText(R.id.register_title, item.getQyName())
                        .setText(R.id.search_item_company_person, item.getQyFaren())
                        .setText(R.id.search_item_company_capital, item.getQyZiben())
                        .setText(R.id.search_item_company_time, DateUtils.formatDashToPoint(item.getQyTermStart()));

                TextView registerTv = helper.getView(R.id.register_location);
                // The registered address gets the same marker handling as the library address.
                String highLightStr3 = item.getQyRegAddress().replaceAll("<em>", "").replaceAll("</em>", "");
                TextColorUtils.setTextHighLight(mContext, registerTv, item.getQyRegAddress(), highLightStr3);
                break;
        }
    }
}

/*
 * Fills one agency_library_item row for each list item: name, two count texts, the item's products
 * joined into one line after a fixed label, a cornered icon, and a grade image. The image shows
 * only when the grade parses to 1 to 5.
 */
package com.brisatia.ui.fa_library;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyFAInfoListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class FaLibraryAdapter extends BaseQuickAdapter<AgencyFAInfoListResponseBean.ListBean, CommonViewHolder> {


    public FaLibraryAdapter() {
        super(R.layout.agency_library_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyFAInfoListResponseBean.ListBean item) {
        // Builds the fixed label plus each product followed by "、", e.g. products A and B give
        // label + "A、B、" before trimming. An empty list leaves only the label.
        StringBuilder data = new StringBuilder("最近服务：");
        for (AgencyFAInfoListResponseBean.ListBean.ProductListBean s : item.getProductList()) {
            data.append(s.getProduct()).append("、");
        }
        // Removes the trailing separator: lastIndexOf finds the one the loop appended last, and
        // the delete cuts from there to the end.
        if (data.toString().endsWith("、")) {
            data.delete(data.lastIndexOf("、"), data.length());
        }

        helper.setText(R.id.agency_item_name, item.getName())
                .setText(R.id.agency_item_type, "今年服务" + item.getFaServerCaseCountThisyear() + "起")
                .setText(R.id.agency_item_product, data)
                .setText(R.id.agency_item_invest, "服务" + item.getTzcount2() + "个");


        ((CustomIconView) helper.getView(R.id.agency_item_icon))
                .setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon()).setText(item.getName()).show();


        ImageView iv = helper.getView(R.id.agency_item_gradle);
        // Rows are recycled, so visibility is reset here. Otherwise a GONE left by the default
        // branch for one item would hide the image on a later item.
        iv.setVisibility(View.VISIBLE);
        // The grade is a string parsed by Integer.valueOf, so text that is not a number throws
        // NumberFormatException here.
        switch (Integer.valueOf(item.getAgencyGrade())) {
            case 1:
                iv.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                iv.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                iv.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                iv.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                iv.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                iv.setVisibility(View.GONE);
        }

    }
}

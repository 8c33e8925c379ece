/*
 * Binds agency list items to agency_library_item rows. Each row shows the name, this year's and
 * the past month's investment counts, the first product entry and the invested total. It also
 * shows a corner-style icon and a star image for the grade.
 */
package com.brisatia.ui.agency_library;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyInfoListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomIconView;

public class AgencyLibraryAdapter extends BaseQuickAdapter<AgencyInfoListResponseBean.ListBean, CommonViewHolder> {

    public AgencyLibraryAdapter() {
        super(R.layout.agency_library_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, AgencyInfoListResponseBean.ListBean item) {
        // Stays null when the product list is null or empty; otherwise only the first entry is
        // shown, with its getTime, getProduct, getJieduan and getMoney values joined by single
        // spaces.
        String product = null;
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            AgencyInfoListResponseBean.ListBean.ProductListBean bean = item.getProductList().get(0);
            product = bean.getTime() + " " + bean.getProduct() + " " + bean.getJieduan() + " " + bean.getMoney();
        }

        holder.setText(R.id.agency_item_name, item.getName())
                .setText(R.id.agency_item_type, "今年投资" + item.getYearCount() + "起，近一月投资" + item.getMonthCount() + "起")
                .setText(R.id.agency_item_product, product)
                .setText(R.id.agency_item_invest, "已投" + item.getTzcount2() + "个");
        CustomIconView customIconView = (CustomIconView) holder.getView(R.id.agency_item_icon);
        customIconView.setIconType(CustomIconView.IconType.ICON_TYPE_CORNER)
                .setIconIv(item.getIcon())
                .setText(item.getName())
                .show();

        ImageView starIv = (ImageView) holder.getView(R.id.agency_item_gradle);
        // Visibility is reset before the switch because rows are reused; a row hidden for an
        // ungraded item would otherwise stay hidden for a graded one.
        starIv.setVisibility(View.VISIBLE);
        // Grades 1 to 5 pick the matching star drawable, so a grade of 3 shows
        // featured_three_star; any other number hides the image.
        switch (Integer.valueOf(item.getAgencyGrade())) {
            case 1:
                starIv.setImageResource(R.drawable.featured_one_star);
                break;
            case 2:
                starIv.setImageResource(R.drawable.featured_two_star);
                break;
            case 3:
                starIv.setImageResource(R.drawable.featured_three_star);
                break;
            case 4:
                starIv.setImageResource(R.drawable.featured_four_star);
                break;
            case 5:
                starIv.setImageResource(R.drawable.featured_five_star);
                break;
            default:
                starIv.setVisibility(View.GONE);
                break;
        }
    }

}

/*
 * Fills each financing list row with an icon area, a product name and a business text. With an
 * icon URL, the image is loaded with rounded corners. Otherwise a coloured text badge takes its
 * place.
 */
package com.brisatia.ui.investment_chance;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.TextColorUtils;

public class InvestChanceAdapter extends BaseQuickAdapter<RongziAbutmentListResponseBean.ListBean, CommonViewHolder> {

    public InvestChanceAdapter() {
        super(R.layout.road_show_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, RongziAbutmentListResponseBean.ListBean bean) {
        String icon = bean.getIcon();
        TextView home_icon = holder.getView(R.id.home_item_icon_tv);
        ImageView home_icon_iv = holder.getView(R.id.home_item_icon_iv);

        // With no icon URL, a badge is shown instead. Its text is the product's first character,
        // or blank without a product name.
        if (TextUtils.isEmpty(icon)) {
            // For a product "Abc" the badge reads "A".
            home_icon.setText(TextUtils.isEmpty(bean.getProduct()) ? "" : bean.getProduct().substring(0, 1));
            // The background comes only from the row's adapter position, so one entry can change
            // colour when it moves in the list.
            home_icon.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(holder.getAdapterPosition())));
            // Each branch sets both views' visibility because holders are recycled, and a row
            // reused from the other case would otherwise show both views or neither.
            home_icon.setVisibility(View.VISIBLE);
            home_icon_iv.setVisibility(View.GONE);
        } else {
            GlideUtils.getGlideUtils().cornersTransformation(icon, home_icon_iv);
            home_icon_iv.setVisibility(View.VISIBLE);
            home_icon.setVisibility(View.GONE);
        }

        TextView home_item_name = holder.getView(R.id.home_item_name);
        TextView home_item_business = holder.getView(R.id.home_item_business);

        // Name and business text are set on every bind, so recycled rows never keep an earlier
        // entry's text.
        home_item_name.setText(bean.getProduct());
        home_item_business.setText(bean.getYewu());

    }
}

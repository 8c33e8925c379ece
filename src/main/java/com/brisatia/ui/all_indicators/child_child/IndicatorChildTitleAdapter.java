/*
 * Renders the left-hand row labels of the indicator table, styling each row by its isBold flag
 * with the same paddings, colors and sizes that IndicatorChildVerAdapter uses for value cells, so
 * a label and its values stay level.
 */
package com.brisatia.ui.all_indicators.child_child;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DensityUtils;

public class IndicatorChildTitleAdapter extends BaseQuickAdapter<SecurtiesBean.TitleBean, CommonViewHolder> {

    public IndicatorChildTitleAdapter() {
        super(R.layout.indicators_child_title);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.TitleBean titleBean) {
        LinearLayout linearLayout = helper.getView(R.id.indicators_title_ll);
        // Only an isBold of exactly 1 gives the shaded row with 8dp vertical padding; any other
        // value, 0 included, gives a white row with 15dp. Both branches set padding and
        // background, so a recycled row never keeps the last row's style.
        if (titleBean.getIsBold() == 1) {
            linearLayout.setPadding(DensityUtils.dip2px(mContext, 16),
                    DensityUtils.dip2px(mContext, 8),
                    0,
                    DensityUtils.dip2px(mContext, 8));
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bg_f8f8f8));
        } else {
            linearLayout.setPadding(DensityUtils.dip2px(mContext, 16),
                    DensityUtils.dip2px(mContext, 15),
                    0,
                    DensityUtils.dip2px(mContext, 15));
            linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
        }
        TextView textView = helper.getView(R.id.indicators_title);
        textView.setText(titleBean.getName());
        // Bold rows use text_level_1 at 16sp and others text_level_2 at 14sp; change these
        // together with IndicatorChildVerAdapter or label and value rows drift out of line.
        textView.setTextColor(ContextCompat.getColor(mContext, titleBean.getIsBold() == 1 ? R.color.text_level_1 : R.color.text_level_2));
        textView.setTextSize(titleBean.getIsBold() == 1 ? 16f : 14f);
    }
}

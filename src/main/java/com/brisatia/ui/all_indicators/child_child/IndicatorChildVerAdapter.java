/*
 * Renders one column's values as a vertical list, one cell per row, with the same isBold padding,
 * background and text style as the row labels so each value sits level with its label.
 */
package com.brisatia.ui.all_indicators.child_child;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DensityUtils;

public class IndicatorChildVerAdapter extends BaseQuickAdapter<SecurtiesBean.ListBeanX.ListBean, CommonViewHolder> {

    public IndicatorChildVerAdapter() {
        super(R.layout.indicators_child_ver_content);
    }

    @Override
    protected void convert(CommonViewHolder helper, SecurtiesBean.ListBeanX.ListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.indicators_title_ll);
        // Same rule as the label rows: isBold == 1 means 8dp vertical padding on the shaded
        // background, anything else 15dp on white, and both branches must set both.
        if (item.getIsBold() == 1) {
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
        // The unit is appended unless the value is exactly "-": value "12.5" with unit "%" shows
        // "12.5%", while "-" shows alone. The filler rows the fragment builds have value and unit
        // both "", so they show an empty cell that still takes the row's height.
        textView.setText(item.getValue() + (TextUtils.equals(item.getValue(), "-") ? "" : item.getUnit()));
        textView.setTextColor(ContextCompat.getColor(mContext, item.getIsBold() == 1 ? R.color.text_level_1 : R.color.text_level_2));
        textView.setTextSize(item.getIsBold() == 1 ? 16f : 14f);
    }
}

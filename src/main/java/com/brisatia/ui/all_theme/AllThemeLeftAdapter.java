/*
 * Renders each category row from a ThemeClassifyResponseBean.ListBean and styles it by the item's
 * selected flag; the presenter flips those flags and then calls notifyDataSetChanged.
 */
package com.brisatia.ui.all_theme;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ThemeClassifyResponseBean;

import java.util.List;

public class AllThemeLeftAdapter extends CommonBaseAdapter<ThemeClassifyResponseBean.ListBean> {

    public AllThemeLeftAdapter(Context context, List<ThemeClassifyResponseBean.ListBean> list, boolean isOpenLoad) {
        super(context, list, isOpenLoad);
    }

    @Override
    protected void convert(ViewHolder holder, ThemeClassifyResponseBean.ListBean data, int position) {
        View view = holder.getView(R.id.theme_left_view);
        TextView leftText = holder.getView(R.id.theme_left_text);
        leftText.setText(data.getName());
        // Both branches set color, size and indicator visibility, since a recycled row keeps
        // whatever the previous row set. Selected rows get text_level_1, 18 sp and a visible
        // indicator; other rows get text_level_3, 14 sp and an indicator set to GONE so it takes
        // no space.
        if (data.isSelected()){
            leftText.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_1));
            leftText.setTextSize(18);
            view.setVisibility(View.VISIBLE);
        }else {
            leftText.setTextColor(ContextCompat.getColor(mContext,R.color.text_level_3));
            leftText.setTextSize(14);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The row layout must contain theme_left_view and theme_left_text.
     */
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_all_theme_left;
    }

}

/*
 * Fills each row of a theme's news list with an optional image, the title, the news type and a
 * formatted create time. The title colour marks read and unread rows. CommonBaseAdapter supplies
 * the holder and calls convert for each row, and the constructor's showLoadMore flag enables the
 * footer views that the presenter sets.
 */
package com.brisatia.ui.detail.theme;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ChannelInformationResponseBean;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

import java.util.List;

public class ThemeDetailAdapter extends CommonBaseAdapter<ChannelInformationResponseBean.ListBean> {
    public ThemeDetailAdapter(Context context, List<ChannelInformationResponseBean.ListBean> list, boolean showLoadMore) {
        super(context, list, showLoadMore);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_theme_detail;
    }

    @Override
    protected void convert(ViewHolder holder, ChannelInformationResponseBean.ListBean itemData, int position) {
        ImageView imageView = holder.getView(R.id.item_theme_detail_image);
        CustomTextView titleView = holder.getView(R.id.item_theme_detail_title);
        TextView projectView = holder.getView(R.id.item_theme_detail_project);
        TextView timeView = holder.getView(R.id.item_theme_detail_time);

        // Holders are recycled, so the else branch must set VISIBLE again. Otherwise a row reused
        // from an imageless item would keep its image hidden.
        if (TextUtils.isEmpty(itemData.getLinkImg())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(itemData.getLinkImg(), imageView);
        }

        titleView.setText(itemData.getContent());
        // An empty or "0" read flag counts as unread and gets text_level_1. Any other value, such
        // as the "1" the presenter sets when a row is clicked, gets text_level_3.
        if (TextUtils.isEmpty(itemData.getIsRead()) || TextUtils.equals(itemData.getIsRead(), "0")) {
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_1));
        } else {
            titleView.setTextColor(ContextCompat.getColor(mContext, R.color.text_level_3));
        }
        projectView.setText(itemData.getNewsType());
        // The time is set only when a create time exists. Formatting errors are logged and leave
        // the row's time text empty.
        timeView.setText("");
        if (!TextUtils.isEmpty(itemData.getCreateTime())) {
            try {
                timeView.setText(DateUtils.formatHomeHourOrYesterdayOrDate(itemData.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

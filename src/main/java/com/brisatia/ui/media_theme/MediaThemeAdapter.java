/*
 * Binds each media source activity item into one item_theme_detail row. A row shows an optional
 * rounded-corner image loaded through GlideUtils, the item content as its title, a heat count and
 * a formatted creation time.
 */
package com.brisatia.ui.media_theme;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.MediaSourceActivityResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class MediaThemeAdapter extends BaseQuickAdapter<MediaSourceActivityResponseBean.ListBean, CommonViewHolder> {

    public MediaThemeAdapter() {
        super(R.layout.item_theme_detail);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(CommonViewHolder helper, MediaSourceActivityResponseBean.ListBean item) {
        ImageView sdvIcon = (ImageView) helper.getView(R.id.item_theme_detail_image);
        CustomTextView tvTitle = (CustomTextView) helper.getView(R.id.item_theme_detail_title);
        TextView tvProject = (TextView) helper.getView(R.id.item_theme_detail_project);
        TextView tvTime = (TextView) helper.getView(R.id.item_theme_detail_time);

        // Rows are recycled, so visibility is set in both branches. Without that, a row hidden for
        // an item with no image would stay hidden when it is reused for an item that has one.
        if (TextUtils.isEmpty(item.getLinkImg())) {
            sdvIcon.setVisibility(View.GONE);
        } else {
            sdvIcon.setVisibility(View.VISIBLE);
            GlideUtils.getGlideUtils().cornersTransformation(item.getLinkImg(), sdvIcon);
        }
        tvTitle.setText(item.getContent());
        // The heat count is joined to a fixed suffix, so a hotNum of 35 shows as "35热度".
        tvProject.setText(item.getHotNum() + "热度");
        // An empty or unformattable time leaves the field empty; a format error is only printed
        // and the row still binds.
        tvTime.setText("");
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            try {
                tvTime.setText(DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

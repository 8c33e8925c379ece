/*
 * Binds each award entry to a timeline-style row. The connector above is hidden on the first row
 * and the one below on the last, so the line runs only between entries. Each row shows a fixed
 * award icon, the prize name, an optional awards line and the prize date, and it always shows the
 * edit control.
 */
package com.brisatia.ui.edit_product;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AwardsResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class EditAwardAdapter extends BaseQuickAdapter<AwardsResponseBean.ListBean,
        CommonViewHolder> {

    public EditAwardAdapter() {
        super(R.layout.edit_award_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(CommonViewHolder helper, AwardsResponseBean.ListBean item) {
        // For a list of three, position 0 hides the top connector, position 2 hides the bottom
        // one, and position 1 shows both.
        helper.getView(R.id.win_bg_top).setVisibility(
                helper.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.win_bg_bottom).setVisibility(
                helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        ((ImageView)helper.getView(R.id.detail_person_experience_icon_img)).setImageResource(
                R.mipmap.win_icon);
        helper.getView(R.id.detail_person_experience_icon_img).setVisibility(View.VISIBLE);
        ((TextView)helper.getView(R.id.detail_person_experience_title)).setText(item.getPrizeName());
        // An empty or null awards text hides its line. Visibility is set both ways because rows
        // are recycled and may carry the previous state.
        if (!TextUtils.isEmpty(item.getAwards())) {
            helper.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.detail_person_experience_job)).setText(item.getAwards());
            helper.getView(R.id.detail_person_experience_job).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.detail_person_experience_job).setVisibility(View.GONE);
        }
        helper.setVisible(R.id.detail_person_experience_edit, true);
        ((TextView)helper.getView(R.id.detail_person_experience_time)).
                setText(item.getPrizeDate() + "   ");
    }
}

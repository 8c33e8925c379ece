/*
 * Binds each position type to a full-width white row whose text is blue for the last tapped row
 * and gray for the rest, and forwards row taps to the item-child click listener.
 */
package com.brisatia.common.components.filterview.recruit;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecruitFilterResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;

public class RecruitListFilterAdapter
        extends BaseQuickAdapter<RecruitFilterResponseBean.PositionTypeBean, CommonViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    int lastPosition = 0;

    RecruitListFilterAdapter() {
        super(R.layout.render_recruit_tag);
    }

    @Override
    protected void convert(CommonViewHolder helper, RecruitFilterResponseBean.PositionTypeBean item) {
        AppCompatTextView tv_render_recruit_tag = helper.getView(R.id.tv_render_recruit_tag);

        // Width, background and text size are set on every bind, so a reused row never keeps
        // earlier values.
        tv_render_recruit_tag.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        tv_render_recruit_tag.setBackgroundDrawable(null);
        tv_render_recruit_tag.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv_render_recruit_tag.setText(item.getName());
        tv_render_recruit_tag.setTextSize(14);

        tv_render_recruit_tag.setTextColor(lastPosition == helper.getAdapterPosition() ?
                ContextCompat.getColor(helper.itemView.getContext(), R.color.blue_theme) :
                ContextCompat.getColor(helper.itemView.getContext(), R.color.gray_666666));

        // Taps are ignored unless a child click listener is set. The rebind after the callback
        // recolors both the old and the new row.
        tv_render_recruit_tag.setOnClickListener(v -> {
            if (getOnItemChildClickListener() != null) {
                lastPosition = helper.getAdapterPosition();
                getOnItemChildClickListener().onItemChildClick(this, v, lastPosition);
                notifyDataSetChanged();
            }
        });
    }

}

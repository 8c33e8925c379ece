/*
 * Binds each received-list entry to a give_result_item row. Each row shows a 1-based rank, the
 * name, the update time formatted by DateUtils and a corner-cropped avatar loaded through Glide.
 */
package com.brisatia.ui.give_result;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.GetReceivedListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class GiveResultAdapter extends BaseQuickAdapter<GetReceivedListResponseBean.ListBean, CommonViewHolder> {

    public GiveResultAdapter() {
        super(R.layout.give_result_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, GetReceivedListResponseBean.ListBean item) {
        // The rank comes from the adapter position, so position 0 shows "1." and rows renumber
        // when the list changes.
        helper.setText(R.id.give_result_num, helper.getAdapterPosition() + 1 + ".")
                .setText(R.id.give_result_name, item.getWxname())
                .setText(R.id.give_result_time, DateUtils.formatDashToHourOrDate(item.getUpdateTime()));
        ImageView imageView = helper.getView(R.id.give_result_iv);
        GlideUtils.getGlideUtils().centerCropCornerImage(item.getHeadimgurl(), imageView);
    }
}

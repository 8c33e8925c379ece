/*
 * Binds one agency entry inside a date card: the agency name, a count line built around getCount,
 * and a rounded icon loaded through GlideUtils. The circle marker is hidden when isRead is exactly
 * "0" and shown for any other value, null included, because TextUtils.equals compares nulls
 * safely.
 */
package com.brisatia.ui.inform_track.agency_track;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.AgencyTractListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class AgencyTrackChildAdapter extends BaseQuickAdapter<AgencyTractListResponseBean.ListBeanX.ListBean, CommonViewHolder> {
    public AgencyTrackChildAdapter() {
        super(R.layout.track_item_child);
    }

    @Override
    protected void convert(CommonViewHolder helper, AgencyTractListResponseBean.ListBeanX.ListBean item) {
        helper.setText(R.id.track_child_title, item.getAgencyName())
                .setText(R.id.track_child_content, "共有" + item.getCount()+"条动态")
                .setGone(R.id.track_child_circle, TextUtils.equals(item.getIsRead(), "0"));
        ImageView imageView = helper.getView(R.id.track_child_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
    }
}

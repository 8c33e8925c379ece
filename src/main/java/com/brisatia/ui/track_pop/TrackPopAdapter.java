/*
 * Binds each tracked-remind list entry to one row of the track_pop_item layout, showing its
 * product name, a count line and a rounded-corner icon loaded through GlideUtils.
 */
package com.brisatia.ui.track_pop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.TrackRemindResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.GlideUtils;

public class TrackPopAdapter extends BaseQuickAdapter<TrackRemindResponseBean.ListBean, CommonViewHolder> {

    public TrackPopAdapter() {
        super(R.layout.track_pop_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, TrackRemindResponseBean.ListBean item) {
        // The second text wraps the item's count, so a count of 3 reads "共有3条动态".
        helper.setText(R.id.track_pop_title, item.getProduct())
                .setText(R.id.track_pop_content, "共有" + item.getCount() + "条动态");
        ImageView imageView = helper.getView(R.id.track_pop_image);
        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), imageView);
    }
}

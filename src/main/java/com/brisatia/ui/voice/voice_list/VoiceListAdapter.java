/*
 * Renders each activity list item into voice_list_item. It shows a time line built from the start
 * and end strings, plus name, place and sponsor, and loads the icon through GlideUtils with a
 * corner transformation. The presenter creates this adapter and feeds it pages of ListBean.
 */
package com.brisatia.ui.voice.voice_list;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ShowActivityListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class VoiceListAdapter extends BaseQuickAdapter<ShowActivityListResponseBean.ListBean, CommonViewHolder> {

    public VoiceListAdapter() {
        super(R.layout.voice_list_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, ShowActivityListResponseBean.ListBean bean) {
        StringBuilder timeBuilder = new StringBuilder();
        // When DateUtils.isAfterTime returns true for the end time, a fixed label replaces the
        // whole time range.
        if (DateUtils.isAfterTime(bean.getEndTime())) {
            timeBuilder.append("已结束");
        } else {
            // Same-day items show the date once, as startDate TAB startTime-endTime. Items
            // spanning days repeat the date before the end, as startDate TAB startTime-endDate TAB
            // endTime.
            if (DateUtils.isSameDay(bean.getStartTime(), bean.getEndTime())) {
                timeBuilder.append(DateUtils.formatDashToSlash(bean.getStartTime())).append("\t")
                        .append(DateUtils.formatPointHourMinute(bean.getStartTime())).append("-")
                        .append(DateUtils.formatPointHourMinute(bean.getEndTime()));
            } else {
                timeBuilder.append(DateUtils.formatDashToSlash(bean.getStartTime())).append("\t")
                        .append(DateUtils.formatPointHourMinute(bean.getStartTime())).append("-")
                        .append(DateUtils.formatDashToSlash(bean.getEndTime())).append("\t")
                        .append(DateUtils.formatPointHourMinute(bean.getEndTime()));
            }
        }

        // The setText calls chain on the holder, and the StringBuilder is passed directly as a
        // CharSequence.
        helper.setText(R.id.voice_title, bean.getName())
                .setText(R.id.voice_time_value, timeBuilder)
                .setText(R.id.voice_location_value, bean.getPlace())
                .setText(R.id.voice_person_value, bean.getSponsor());

        ImageView logo = (ImageView) helper.getView(R.id.voice_logo);
        GlideUtils.getGlideUtils().cornersTransformation(bean.getIcon(), logo);
    }
}

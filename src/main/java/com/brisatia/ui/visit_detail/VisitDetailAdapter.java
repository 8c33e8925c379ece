package com.brisatia.ui.visit_detail;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;

public class VisitDetailAdapter extends BaseQuickAdapter<VisitDetailPersonResponseBean.ListBean, CommonViewHolder> {
    public VisitDetailAdapter() {
        super(R.layout.visit_detail_item);
    }

    @Override
    protected void convert(CommonViewHolder holder, VisitDetailPersonResponseBean.ListBean item) {
        // split takes a regex, so the pipe is escaped; "media|investor" gives two codes and two
        // labels, and a code not listed in the switch adds nothing.
        String[] split = item.getRole().split("\\|");
        StringBuffer buffer = new StringBuffer();
        if (split.length != 0){
            for (String s : split){
                switch (s){
                    case "media":
                        buffer.append("媒体 ");
                        break;
                    case "officer":
                        buffer.append("政府官员 ");
                        break;
                    case "cyz":
                        buffer.append("创业者 ");
                        break;
                    case "FA":
                        buffer.append("FA ");
                        break;
                    case "executive":
                        buffer.append("高管 ");
                        break;
                    case "investor":
                        buffer.append("投资人 ");
                        break;
                    case "qkl":
                        buffer.append("区块链 ");
                        break;
                    case "specialist":
                        buffer.append("专家 ");
                        break;
                }
            }
        }
        // setGone(id, visible) shows the label only when at least one code matched and hides it
        // when the buffer is empty; addOnClickListener sends contact-view clicks to the adapter's
        // item-child listener.
        holder.setText(R.id.visit_person_title,item.getNickname())
                .setText(R.id.visit_person_label,buffer)
                .setGone(R.id.visit_person_label,!TextUtils.isEmpty(buffer))
                .setText(R.id.visit_person_content,item.getZhiwu())
                .setText(R.id.visit_person_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .addOnClickListener(R.id.visit_person_contract);
        ImageView glideImageView = holder.getView(R.id.visit_person_icon);
        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(),glideImageView);
    }
}

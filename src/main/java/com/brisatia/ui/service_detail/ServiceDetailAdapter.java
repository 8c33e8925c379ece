/*
 * Renders each answer row in the service detail list: the author name with an optional bonus note,
 * the answer text collapsed or in full, the post time, and a correctness label. The isEnd and
 * isOwner flags, fixed at construction, decide which field drives the label. They also decide
 * whether the red package control gets a click listener. Each row's content comes only from its
 * ListBean.
 */
package com.brisatia.ui.service_detail;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.common.bean.response.ServiceDetailAnswerListResponseBean;
import com.brisatia.common.components.view.CommonViewHolder;
import com.brisatia.common.utils.DateUtils;

public class ServiceDetailAdapter extends BaseQuickAdapter<ServiceDetailAnswerListResponseBean.ListBean, CommonViewHolder> {

    private boolean isEnd;
    private boolean isOwner;

    public ServiceDetailAdapter(boolean isEnd,boolean isOwner) {
        super(R.layout.service_detail_item);
        this.isEnd = isEnd;
        this.isOwner = isOwner;
    }

    @Override
    protected void convert(CommonViewHolder helper, ServiceDetailAnswerListResponseBean.ListBean item) {
        TextView itemName = helper.getView(R.id.service_detail_item_name);
        StringBuilder nameBuilder = new StringBuilder();
        // When anonymous is "0" the row shows the nickname. Any other value, including null, shows
        // the flower name.
        nameBuilder.append(TextUtils.equals(item.getAnonymous(), "0")? item.getNickname() : item.getFlowerName());
        // A non-zero money of 5, for example, gives the text "<name> · 分得5元奖金" with everything
        // after the dot coloured. A zero money shows the plain name.
        if (item.getMoney()!=0){
            nameBuilder.append(" · ").append("分得").append(item.getMoney()).append("元奖金");
            SpannableString spannableString = new SpannableString(nameBuilder);
            // lastIndexOf finds the separator that was just appended, even when the name itself
            // contains '·'. The coloured range therefore starts right after it and runs to the
            // end.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_color)),nameBuilder.lastIndexOf("·")+1,nameBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            itemName.setText(spannableString);
        }else {
            itemName.setText(nameBuilder);
        }

        TextView itemContent = helper.getView(R.id.service_detail_item_content);
        ImageView contentIv = helper.getView(R.id.service_detail_item_content_iv);
        itemContent.setText(item.getContent());

        // An isVisible of 0 limits the text to one line and shows the expand image. Any other
        // value lets the text run to full length and hides the image.
        if (item.getIsVisible() == 0) {
            itemContent.setMaxLines(1);
            contentIv.setVisibility(View.VISIBLE);
        } else {
            itemContent.setMaxLines(Integer.MAX_VALUE);
            contentIv.setVisibility(View.GONE);
        }

        // A formatting error is caught and printed, so the remaining row fields are still bound.
        try {
            helper.setText(R.id.service_detail_item_time, DateUtils.formatHomeHourOrYesterdayOrDate(item.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Once the service has ended, isCorrect decides the label. A value of "1" shows green
        // "正确"; anything else shows red "无效".
        if (isEnd) {
            helper.setText(R.id.service_detail_item_result, TextUtils.equals(item.getIsCorrect(), "1") ? "正确" : "无效")
                    .setTextColor(R.id.service_detail_item_result, ContextCompat.getColor(mContext, TextUtils.equals(item.getIsCorrect(), "1") ? R.color.text_color_green : R.color.text_color_red))
                    .setGone(R.id.service_detail_item_red_package,false);
        } else {
            // While the service is open, publisherFeedback decides the label and its colour. The
            // result label and the red package control get visibility settings that depend on
            // whether feedback is "0".
            helper.setText(R.id.service_detail_item_result, TextUtils.equals(item.getPublisherFeedback(), "1") ? "正确" : "无效")
                    .setTextColor(R.id.service_detail_item_result, ContextCompat.getColor(mContext, TextUtils.equals(item.getPublisherFeedback(), "1") ? R.color.text_color_green : R.color.text_color_red))
                    .setGone(R.id.service_detail_item_result,!TextUtils.equals(item.getPublisherFeedback(), "0"))
                    .setGone(R.id.service_detail_item_red_package,TextUtils.equals(item.getPublisherFeedback(), "0"));
            // Only the owner gets a click on the red package control, and only while the service
            // is open. The click goes to the adapter's child-click listener.
            if (isOwner) {
                helper.addOnClickListener(R.id.service_detail_item_red_package);
            }
        }

    }
}

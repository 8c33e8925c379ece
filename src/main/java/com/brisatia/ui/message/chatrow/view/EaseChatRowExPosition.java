/*
 * Renders a job recommendation card in chat: position and city, time, working years, an agency
 * logo and name, and a footer saying when and by whom the job conversation began. The jobInfo JSON
 * attribute supplies every field except the footer. The footer combines the message's local time
 * with a phrase that depends on direction. Setup and update run the same code.
 */
package com.brisatia.ui.message.chatrow.view;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.R;
import com.brisatia.common.bean.response.RecruitDetailResponseBean;
import com.brisatia.common.utils.DateUtils;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GsonUtils;

import java.util.Date;

/**
 * 职位推荐
 */
public class EaseChatRowExPosition extends EaseChatRow {

    private TextView titleView;
    private TextView timeView;
    private TextView yearView;
    private ImageView projectImageView;
    private TextView projectTv;
    private TextView bottomView;

    public EaseChatRowExPosition(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_exposition : R.layout.ease_row_sent_exposition, this);
    }

    @Override
    protected void onFindViewById() {
        titleView = findViewById(R.id.exposition_title);
        timeView = findViewById(R.id.exposition_time);
        yearView = findViewById(R.id.exposition_year);
        projectImageView = findViewById(R.id.exposition_icon);
        projectTv = findViewById(R.id.exposition_project);
        bottomView = findViewById(R.id.exposition_bottom);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        StringBuilder builder = new StringBuilder();
        try {
            // jobInfo is parsed as a whole RecruitDetailResponseBean, and only its nested detail
            // info is used.
            RecruitDetailResponseBean.DetailInfoBean bean = GsonUtils.jsonToBean(message.getJSONObjectAttribute("jobInfo").toString(), RecruitDetailResponseBean.class).getDetailInfo();
            // The footer time comes from the message's local timestamp, wrapped in a Date and
            // formatted through DateUtils in two steps.
            String timeStr = DateUtils.formatWordMonthDayHourMinute(DateUtils.formatDateToDefault(new Date(message.localTime())));
            // Received messages read 由对方发起的职位沟通 after the time, and sent ones read 由你发起的职位沟通, each
            // separated from the time by one space.
            if (message.direct() == EMMessage.Direct.RECEIVE)
                builder.append(timeStr).append(" " + "由对方发起的职位沟通");
            else
                builder.append(timeStr).append(" " + "由你发起的职位沟通");

            titleView.setText(bean.getPositionName() + " " + bean.getCity());
            timeView.setText(bean.getTime());
            yearView.setText(bean.getWorkingYear());

            GlideUtils.getGlideUtils().centerCropCornerImage(bean.getIcon(), projectImageView);

            projectTv.setText(bean.getAgencyName());
            bottomView.setText(builder);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSetUpView() {
        onViewUpdate(message);
    }
}

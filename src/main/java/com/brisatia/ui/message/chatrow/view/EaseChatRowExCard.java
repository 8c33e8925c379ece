/*
 * Renders a chat row showing a recommended person's card: a round avatar, the name, and the
 * company with the job title. The row picks the received or sent layout from the message direction
 * and binds the three views once. On every setup or update it decodes the personInfo JSON
 * attribute into a PersonDicBean and copies its fields into those views.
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
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.message.bean.PersonDicBean;

/**
 * 个人推荐
 */
public class EaseChatRowExCard extends EaseChatRow {

    private TextView contentTitle;
    private ImageView contentIcon;
    private TextView contentValue;

    public EaseChatRowExCard(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_excard : R.layout.ease_row_sent_excard, this);
    }

    @Override
    protected void onFindViewById() {
        contentTitle = findViewById(R.id.excard_title);
        contentIcon = findViewById(R.id.excard_icon);
        contentValue = findViewById(R.id.excard_content);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        try {
            PersonDicBean bean = GsonUtils.jsonToBean(message.getJSONObjectAttribute("personInfo").toString(), PersonDicBean.class);
            GlideUtils.getGlideUtils().circleTransformation(bean.getPersonHeader(), contentIcon);
            contentTitle.setText(bean.getPersonName());
            // Company and job title are joined by one space, and string concatenation shows a null
            // field as the text null.
            contentValue.setText(bean.getPersonCompany() + " " + bean.getPersonZhiwei());
        } catch (HyphenateException e) {
            // If reading personInfo fails, the avatar, title and content are left as they were.
            e.printStackTrace();
        }
    }

    @Override
    protected void onSetUpView() {
        onViewUpdate(message);
    }
}

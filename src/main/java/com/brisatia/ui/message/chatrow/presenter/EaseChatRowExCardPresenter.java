/*
 * Builds the card row for a chat message that carries a person's details, and opens a detail
 * screen when the bubble is tapped. The tap decodes the same personInfo attribute the row renders
 * into a PersonDicBean and picks the screen by message direction. The sender's own copy opens
 * MyPersonDetailActivity, while a received one opens PersonDetailActivity marked as coming from
 * chat.
 */
package com.brisatia.ui.message.chatrow.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.message.bean.PersonDicBean;
import com.brisatia.ui.message.chatrow.view.EaseChatRowExCard;

/**
 * 个人推荐
 */
public class EaseChatRowExCardPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowExCard(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        try {
            // A HyphenateException from reading the attribute is only printed, so no screen opens
            // for that tap.
            PersonDicBean bean = GsonUtils.jsonToBean(message.getJSONObjectAttribute("personInfo").toString(), PersonDicBean.class);
            Intent intent;
            if (message.direct() == EMMessage.Direct.SEND) {
                intent = new Intent(getContext(), MyPersonDetailActivity.class);
            } else {
                intent = new Intent(getContext(), PersonDetailActivity.class);
                intent.putExtra("intent_detail_person_from", "intent_detail_person_from_chat");
            }
            // Only the person id is passed on, under the detail key, whichever screen was chosen.
            intent.putExtra("detail", bean.getPersonId());
            getContext().startActivity(intent);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}

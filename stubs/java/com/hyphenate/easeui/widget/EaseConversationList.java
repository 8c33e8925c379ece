// Stand-in for EaseUI 3.x (the Hyphenate chat UI module): com.hyphenate.easeui.widget.EaseConversationList.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisatia.R;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A list of conversations: the other party's avatar and name, the last message, its time and the
 * number of unread messages. The name and avatar come from the other party's latest message
 * (userNick, userAvatar), or from what the user's last message says of them (otherNick,
 * otherAvatar).
 */
public class EaseConversationList extends ListView {

    private List<EMConversation> conversations;
    private ConversationAdapter adapter;

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the given list; after changing it, call refresh.
     */
    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        adapter = new ConversationAdapter();
        setAdapter(adapter);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ease_row_chat_history, parent, false);
            }
            EMConversation conversation = getItem(position);
            EMMessage fromOther = conversation.getLatestMessageFromOthers();
            EMMessage last = conversation.getLastMessage();
            String name;
            String avatar;
            if (fromOther != null) {
                name = fromOther.getStringAttribute("userNick", "");
                avatar = fromOther.getStringAttribute("userAvatar", "");
            } else if (last != null) {
                name = last.getStringAttribute("otherNick", "");
                avatar = last.getStringAttribute("otherAvatar", "");
            } else {
                name = "";
                avatar = "";
            }
            ((TextView) convertView.findViewById(R.id.name)).setText(name.isEmpty() ? conversation.conversationId() : name);
            ImageView avatarView = convertView.findViewById(R.id.avatar);
            if (avatar.isEmpty()) {
                avatarView.setImageResource(R.drawable.ease_default_avatar);
            } else {
                Glide.with(getContext()).load(avatar).placeholder(R.drawable.ease_default_avatar)
                        .error(R.drawable.ease_default_avatar).into(avatarView);
            }
            TextView messageView = convertView.findViewById(R.id.message);
            TextView timeView = convertView.findViewById(R.id.time);
            if (last != null) {
                messageView.setText(EaseSmileUtils.getSmiledText(getContext(), summary(last)), TextView.BufferType.SPANNABLE);
                // Every time shows here as month-day hour:minute in this fixed pattern, where
                // EaseUI uses the SDK's timestamp string, whose format changes with the message's
                // age.
                timeView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getMsgTime())));
            } else {
                messageView.setText("");
                timeView.setText("");
            }
            TextView unreadView = convertView.findViewById(R.id.unread_msg_number);
            int unread = conversation.getUnreadMsgCount();
            unreadView.setText(String.valueOf(unread));
            unreadView.setVisibility(unread > 0 ? VISIBLE : GONE);
            return convertView;
        }

        private String summary(EMMessage message) {
            switch (message.getType()) {
                case TXT:
                    return ((EMTextMessageBody) message.getBody()).getMessage();
                case IMAGE:
                    return "[图片]";
                case VOICE:
                    return "[语音]";
                default:
                    // Types other than text, image and voice show their enum name in brackets,
                    // such as [LOCATION], where EaseUI shows a readable label for each type.
                    return "[" + message.getType() + "]";
            }
        }
    }
}

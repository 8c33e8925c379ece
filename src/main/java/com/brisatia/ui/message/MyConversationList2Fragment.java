/*
 * Shows the signed-in user's chat conversations from the Hyphenate chat client, newest first, with
 * a placeholder layout when there are none. The presenter is attached by newInstance and stored
 * through setPresenter. The chat client's message and connection listeners call back into the
 * presenter, whose refreshView reloads the list here through refreshConversationView. A disconnect
 * that is not an account conflict comes back as a string on the app event bus, and onProgress
 * turns it into a re-login with the stored user code. Pending friend requests from the server are
 * shown as received text messages appended to the matching conversation. A tap opens
 * MessageActivity, taking the peer's nickname and avatar from message attributes or from the
 * friend list the presenter caches.
 */
package com.brisatia.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.exceptions.HyphenateException;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.FriendListResponseBean;
import com.brisatia.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.GsonUtils;
import com.brisatia.common.utils.SPrefUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class MyConversationList2Fragment extends BaseFragment implements MessageContract.ConversationView2 {

    @BindView(R.id.list)
    EaseConversationList easeList;
    @BindView(R.id.list_no_value)
    LinearLayout noValueLl;

    /**
     * Set by the item click handler just before moveToChat, which reads it.
     */
    private EMConversation mConversation;

    private MessageContract.ConversationPresenter2 mPresenter;

    private Context context;

    /**
     * The same instance is handed to easeList.init, so reloads clear and refill it in place and
     * then call easeList.refresh(). Assigning a new list here would stop the widget from seeing
     * later changes.
     */
    private List<EMConversation> conversationList = new ArrayList<>();

    /**
     * Last value passed to onHiddenChanged. onResume skips its refresh and network calls while the
     * fragment is hidden.
     */
    protected boolean hidden;

    /**
     * Subtracted from adapter positions in both click handlers. It stays 0 here, so position 3
     * maps to conversationList index 3.
     */
    private int headViewCount = 0;

    /**
     * The presenter constructor calls setPresenter on the fragment, so mPresenter is set without
     * an assignment here. A fragment built any other way has no presenter, and onCreateView fails
     * at updateFriendList.
     */
    public static MyConversationList2Fragment newInstance() {
        MyConversationList2Fragment frag = new MyConversationList2Fragment();
        new MyConversationList2Presenter(frag, DataRepository.getInstance());
        return frag;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before initView touches easeList, and context must be
        // set before the click handlers use it. initData then fills the list synchronously, while
        // updateFriendList refreshes the cached friend list asynchronously for later taps.
        View rootView = inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        context = getContext();
        initView();
        setUpView();
        mPresenter.updateFriendList();
        initData();
        return rootView;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    public void onSupportInvisible() {
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    /**
     * Becomes true when the connection listener sees one of the account-level disconnect errors.
     * While it is true, onHiddenChanged no longer refreshes, and nothing in this class sets it
     * back.
     */
    protected boolean isConflict;
    protected void initView() {
        easeList.init(conversationList);
        easeList.setOnItemClickListener((adapterView, view, position, id) -> {
            mConversation = conversationList.get(position - headViewCount);
            moveToChat();
        });

        easeList.setOnItemLongClickListener((adapterView, view, position, l) -> {
            // The id is read when the long press happens, so the dialog deletes that row's
            // conversation even if the list is reloaded while the dialog is open.
            String conversationId = conversationList.get(position - headViewCount).conversationId();
            new MaterialDialog.Builder(context)
                    .content("删除该对话并清除聊天记录？")
                    .contentColor(getResources().getColor(R.color.text_level_1))
                    .positiveText("删除")
                    .positiveColor(getResources().getColor(R.color.text_color))
                    .onPositive((dialog, which) -> {
                        // The true argument asks the client to delete the stored messages along
                        // with the conversation. refreshView then drops the row from the list.
                        EMClient.getInstance().chatManager().deleteConversation(conversationId, true);
                        mPresenter.refreshView();
                        dialog.dismiss();
                    })
                    .negativeText("取消")
                    .negativeColor(getResources().getColor(R.color.text_level_2))
                    .canceledOnTouchOutside(false)
                    .show();
            // Returning true consumes the long press, so the item click handler does not also open
            // the chat.
            return true;
        });
    }

    /**
     * Opens a one-to-one chat (chatType 1) keyed by the conversation id, and also passes the
     * peer's nickname and avatar.
     */
    private void moveToChat() {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("showView", "message_chat");
        intent.putExtra("chatType", 1);
        intent.putExtra("userId", mConversation.conversationId());
        // An empty conversation has no message attributes to read, so the peer's details come from
        // the cached friend list. If the peer is not found there, a toast is shown and nothing is
        // opened.
        if (mConversation.getAllMessages().size() == 0) {
            try {
                FriendListResponseBean jsonBean = getFriendJson(mConversation.conversationId());
                if (jsonBean == null) {
                    Toast.makeText(context, "数据异常, 请返回后重新进入界面", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.putExtra("userNick", jsonBean.getNickname());
                intent.putExtra("userAvatar", jsonBean.getIcon());
                startActivity(intent);
            } catch (JSONException jsonError) {
                Toast.makeText(context, "数据异常, 请返回后重新进入界面", Toast.LENGTH_SHORT).show();
                jsonError.printStackTrace();
            }
        } else {
            try {
                // A message from the peer carries that peer's own details under
                // userNick/userAvatar. If every message was sent by this user, the last message
                // carries the peer's details under otherNick/otherAvatar instead. A missing
                // attribute throws HyphenateException, which shows a toast and skips navigation.
                EMMessage message = mConversation.getLatestMessageFromOthers();
                if (message == null) {
                    message = mConversation.getLastMessage();
                    intent.putExtra("userNick", message.getStringAttribute("otherNick"));
                    intent.putExtra("userAvatar", message.getStringAttribute("otherAvatar"));
                } else {
                    intent.putExtra("userNick", message.getStringAttribute("userNick"));
                    intent.putExtra("userAvatar", message.getStringAttribute("userAvatar"));
                }
                startActivity(intent);
            } catch (HyphenateException hyphenateError) {
                Toast.makeText(context, "数据异常, 请返回后重新进入界面", Toast.LENGTH_SHORT).show();
                hyphenateError.printStackTrace();
            }
        }
    }

    protected void setUpView() {
        // The isRegistered check keeps a second setUpView call from registering the fragment on
        // the event bus twice.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Reloads the list each time the fragment is shown again, unless an account conflict was
        // recorded.
        if (!hidden && !isConflict) mPresenter.refreshView();
    }

    protected EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onDisconnected(int error) {
            // These errors are recorded as a conflict and get no re-login. Any other error goes to
            // presenter.disconnected, which posts DISCONNECTED_STATE, and that leads to
            // onConnectionDisconnected.
            if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE
                    || error == EMError.SERVER_SERVICE_RESTRICTED
                    || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD
                    || error == EMError.USER_KICKED_BY_OTHER_DEVICE) {

                isConflict = true;
            } else {
                mPresenter.disconnected();
            }
        }

        @Override
        public void onConnected() {
            mPresenter.connected();
        }
    };

    /**
     * Reads the JSON friend list that the presenter saved in onFriendListSuccess. Returns null
     * when nothing is saved or when no entry's usercode equals userId, and otherwise returns the
     * first match.
     */
    private FriendListResponseBean getFriendJson(String userId) throws JSONException {
        String referrer = SPrefUtils.loadFriendList(mActivity);
        if (referrer.isEmpty()) return null;
        ArrayList<FriendListResponseBean> jsonArray = (ArrayList<FriendListResponseBean>) GsonUtils.jsonToBean(referrer, new TypeToken<ArrayList<FriendListResponseBean>>() {}.getType());
        for (FriendListResponseBean jsonObject : jsonArray) {
            if (jsonObject.getUsercode().equals(userId)) {
                return jsonObject;
            }
        }
        return null;
    }

    /**
     * Does the same reload as refreshConversationView, but synchronously, during onCreateView.
     */
    private void initData() {
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        if (conversationList.size() == 0) {
            easeList.setVisibility(View.GONE);
            noValueLl.setVisibility(View.VISIBLE);
        } else {
            easeList.setVisibility(View.VISIBLE);
            noValueLl.setVisibility(View.GONE);
        }
        easeList.refresh();
    }

    /**
     * Leaves out conversations with no messages and the one whose id is "276278485". Each
     * conversation is paired with its last message time, read once, so the sort key cannot change
     * while sorting.
     */
    protected List<EMConversation> loadConversationList() {
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Iterates while holding the map's lock, so code that also synchronizes on this map cannot
        // change it mid-walk.
        synchronized (map) {
            for (EMConversation conversation : map.values()) {
                if (conversation.getAllMessages().size() != 0 && !conversation.conversationId().equals("276278485")) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // Any sort failure is only printed, and the list keeps the map's iteration order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception error) {
            error.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * Sorts descending by time: for times 100 and 200 the comparator returns 1, which puts the 200
     * entry first. Equal times return 0, and Collections.sort is stable, so ties keep their
     * earlier order.
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }

    /**
     * Every callback reloads the whole list. refreshConversationView posts the work to the view,
     * so these callbacks do not touch the views on their own thread.
     */
    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            mPresenter.refreshView();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            mPresenter.refreshView();
        }
    };

    @Override
    public void onConnectionConnected() {

    }

    /**
     * Logs in again using the stored user code as both username and password, and does nothing if
     * no code is stored. On success it loads groups and conversations back into memory before
     * reloading the list. Errors and progress are ignored.
     */
    @Override
    public void onConnectionDisconnected() {
        String userCode = SPrefUtils.loadUserCode(mActivity);
        if (!TextUtils.isEmpty(userCode)) {
            EMClient.getInstance().login(userCode, userCode, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    mPresenter.refreshView();
                }

                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onProgress(int i, String s) {

                }
            });
        }
    }

    /**
     * Receives the presenter's connection-state strings on the main thread. Any other string
     * posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(String event) {
        if (event.equals(MyConversationList2Presenter.CONNECTED_STATE)) {
            onConnectionConnected();
        } else if (event.equals(MyConversationList2Presenter.DISCONNECTED_STATE)) {
            onConnectionDisconnected();
        }
    }

    @Override
    public void setPresenter(MessageContract.ConversationPresenter2 mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * While visible, reloads the list and asks the server for the card count and for pending
     * friend requests. The friend requests come back through refreshNewFriendRequest.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            mPresenter.refreshView();
            mPresenter.updateNewMessage();
            mPresenter.friendRequestList();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Unregisters and removes the listeners before the views are unbound, so no bus event or
        // chat callback reaches a fragment without views.
        if (AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().unregister(this);
        }
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        super.onDestroyView();
    }

    @Override
    public void refreshConversationView() {
        // Can be called from chat client threads after the views are unbound, so it returns early
        // when they are gone. The checks are repeated inside the posted runnable because unbinding
        // can happen between the post and the run.
        if (easeList == null || noValueLl == null || conversationList == null) return;
        easeList.post(() -> {
            if (easeList == null || noValueLl == null) return;
            if (conversationList == null) return;
            conversationList.clear();
            conversationList.addAll(loadConversationList());
            if (conversationList.size() == 0) {
                easeList.setVisibility(View.GONE);
                noValueLl.setVisibility(View.VISIBLE);
            } else {
                easeList.setVisibility(View.VISIBLE);
                noValueLl.setVisibility(View.GONE);
            }
            if (easeList != null)
                easeList.refresh();
        });
    }

    /**
     * For each request, looks for the conversation whose id equals the requester's usercode. If
     * that conversation already holds a received message with a non-empty "type" attribute, it is
     * left alone. Otherwise a synthetic message is appended to it, or to a conversation fetched or
     * created for the requester when none is listed. Any non-empty list ends with a refresh.
     * Example: a conversation holding a received "exphone1" message is skipped, while one holding
     * only plain text gets a new message.
     */
    @Override
    public void refreshNewFriendRequest(List<FriendRequestListResponseBean> responseList) {
        boolean refreshValue = false;
        if (responseList != null && responseList.size() > 0) {
            for (FriendRequestListResponseBean jsonObject : responseList) {
                boolean handled = false;
                for (EMConversation conversation : conversationList) {
                    if (conversation.conversationId().equals(jsonObject.getUsercode())) {
                        for (EMMessage message : conversation.getAllMessages()) {
                            if (message.direct() == EMMessage.Direct.RECEIVE &&
                                    !TextUtils.isEmpty(message.getStringAttribute("type", ""))
                            ) {
                                handled = true;
                                break;
                            }
                        }
                        if (!handled) {
                            addHistoryMessage(conversation, jsonObject);
                            handled = true;
                            break;
                        }
                    }
                    // A match, whether appended or already present, stops the scan of the
                    // remaining conversations for this request.
                    if (handled) {
                        refreshValue = true;
                        break;
                    }
                }
                // getConversation with true creates the conversation when it does not exist, so
                // the appended message always has somewhere to go.
                if (!handled) {
                    addHistoryMessage(EMClient.getInstance().chatManager()
                            .getConversation(jsonObject.getUsercode(), EMConversation.EMConversationType.Chat, true), jsonObject);
                    refreshValue = true;
                }
            }
        }
        if (refreshValue) mPresenter.refreshView();
    }

    /**
     * Builds a received text message from the requester to the current user and appends it to the
     * local conversation; nothing here sends it. The "type" attribute makes
     * refreshNewFriendRequest skip this conversation next time. userNick and userAvatar are the
     * keys moveToChat reads for messages from others.
     */
    private void addHistoryMessage(EMConversation conversation, FriendRequestListResponseBean object) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("交换手机号"));
        message.setTo(SPrefUtils.loadUserCode(mActivity));
        message.setFrom(object.getUsercode());
        message.setAttribute("aid", object.getApplyId());
        message.setAttribute("type", "exphone1");
        message.setAttribute("userAvatar", object.getIcon());
        message.setAttribute("userNick", object.getNickname());
        conversation.appendMessage(message);
    }
}

/*
 * Groups the view and presenter interfaces of the message module: the activity's screen picker,
 * two conversation-list variants, the push, action and exchange-card lists, and the one-to-one
 * chat. Each View extends BaseView typed with its own Presenter, and each Presenter extends
 * BasePresenter. In the shown code the presenter reaches its view through setPresenter, called
 * from the presenter's constructor or from newInstance.
 */
package com.brisatia.ui.message;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMMessage;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.base.BaseView;
import com.brisatia.common.bean.response.FriendRequestListResponseBean;
import com.brisatia.common.bean.response.GetUserInfromByUsercodeResponse;
import com.brisatia.ui.message.adapter.ActionListAdapter;
import com.brisatia.ui.message.adapter.ExCardListAdapter;
import com.brisatia.ui.message.adapter.MessageListAdapter;

import java.util.List;

public interface MessageContract {

    interface View extends BaseView<Presenter> {
        /**
         * Each show method is called by MessageActivityPresenterImpl.setExtras for one screen key.
         * The Bundle versions receive the intent's extras, except showMessageDetail, which
         * receives the nested "extra" bundle and may get null.
         */
        void showConversationList(Bundle extra);

        // 新的界面
        void showConversationList2();

        void showMessageList(Bundle extra);

        void showActionList();

        void showExchageCard();

        void showMessageDetail(Bundle extra);

        void showMessageChat(Bundle extra);
    }

    interface Presenter extends BasePresenter {
        /**
         * Reads the intent and calls at most one View show method, or none when the screen key is
         * unknown.
         */
        void setExtras(Intent intent);

        /**
         * Marks three notification types read with a single request.
         */
        void updateUnReader();
    }

    interface ConversationView extends BaseView<ConversationPresenter> {
        /**
         * Each category has a pair of methods: an int count for its dot and a string for its
         * latest entry; push, project or recommend, and action each have one pair.
         */
        void refreshPushDotView(int push);

        void refreshLastPush(String pushString);

        void refreshProjectDotView(int project);

        void refreshrecommendPush(String recommendString);

        void refreshActionDotView(int action);

        void refreshLastAction(String actionString);
    }

    interface ConversationPresenter extends BasePresenter {
        void updateNewMessage();

        void lastPushMessage();

        void recommendMessage();

        void lastActionMessage();
    }

    interface ConversationView2 extends BaseView<ConversationPresenter2> {
        /**
         * The two connection callbacks let the view follow network state; they mirror connected
         * and disconnected on ConversationPresenter2.
         */
        void refreshConversationView();

        void refreshNewFriendRequest(List<FriendRequestListResponseBean> beans);
        // 网络已连接
        void onConnectionConnected();
        // 网络未连接
        void onConnectionDisconnected();

    }


    interface ConversationPresenter2 extends BasePresenter {
        // 刷新页面
        void refreshView();

        // 检查是否有新消息
        void updateNewMessage();
        // 好友请求列表
        void friendRequestList();

        void updateFriendList();

        void connected();

        void disconnected();
    }


    interface MessageListView extends BaseView<MessageListPresenter> {
        /**
         * As MessageListFragment shows, setAdapter installs the list's adapter and stopRefresh
         * ends the pull-to-refresh spinner; the action and exchange-card views follow the same
         * pattern.
         */
        void setAdapter(MessageListAdapter adapter);

        void stopRefresh();
    }

    interface MessageListPresenter extends BasePresenter {
        void getData();

        void refreshData();

        void updateUnReader();
    }

    interface ActionListView extends BaseView<ActionListPresenter> {
        void setAdapter(ActionListAdapter adapter);

        void stopRefresh();
    }

    interface ActionListPresenter extends BasePresenter {
        void getData();

        void refreshData();

        void updateUnReader();
    }

    interface ExCardView extends BaseView<ExCardPresenter> {
        void setAdapter(ExCardListAdapter adapter);

        void toPersonDetail(String userCode);

        void showNoValue(boolean show);

        void showRefuseReason();
    }

    interface ExCardPresenter extends BasePresenter {
        void getData();

        void refreshData();

        void updateUnReader();
    }

    interface ChatListView extends BaseView<ChatListPresenter> {
        void updateHandleMessage(EMMessage emMessage, int status);

        void showToast(String msg);

        void setOtherInformView(GetUserInfromByUsercodeResponse userInformByUsercode);

        void updateContactRequestView(String aid, int type);

        void finishContactRequest();

        /**
         * Success and failure callbacks for the same visit-count result: success gives three
         * counts, and failure gives a result code and message.
         */
        void showVisitNumSuccess(int today, int prememberday, int nextmember);

        void showVisitNumFailed(int rc, String msg);
    }

    interface ChatListPresenter extends BasePresenter {
        /**
         * The EMMessage and int status given here match the parameters of
         * ChatListView.updateHandleMessage.
         */
        void handleContactRequest(EMMessage emMessage, int status);

        void toContactUser(String usercode);

        void changeSmsNotification();

        void getUserInformByCode(String userCode);

        void toCheckChat(String userCode);

        void sendContactRequest(int type);

    }

}

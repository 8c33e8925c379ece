/*
 * Chooses which message screen MessageActivity shows and sends the mark-all-read request.
 * setExtras works out a screen key from the intent and calls the matching View method.
 * updateUnReader sends its request through mDataSource, which comes from BasePresenterImpl and is
 * given to the constructor.
 */
package com.brisatia.ui.message;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.common.data.DataSource;

public class MessageActivityPresenterImpl extends BasePresenterImpl implements MessageContract.Presenter {

    /**
     * Starts as the conversation list. The value is kept across setExtras calls, so a later intent
     * that has no "showView" extra and no action reuses the previous key.
     */
    private String showView = "message_conversation";
    private MessageContract.View mView;

    public MessageActivityPresenterImpl(MessageContract.View view,
                                        DataSource dataSource) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Intent intent) {
        // With no action, the "showView" extra decides the screen if present. ACTION_VIEW always
        // leads to the exchange-card list, so an intent with that action and "showView" =
        // "message_chat" still calls showExchageCard. Any other action keeps the current key.
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            if (intent.hasExtra("showView")) {
                showView = intent.getStringExtra("showView");
            }
        } else if (Intent.ACTION_VIEW.equals(action)) {
            showView = "message_exchange_card";
        }

        switch (showView) {
            case "message_chat": {
                mView.showMessageChat(intent.getExtras());
                break;
            }
            case "message_conversation": {
                mView.showConversationList(intent.getExtras());
                break;
            }
            case "message_conversation2": {
                mView.showConversationList2();
                break;
            }
            case "message_push": {
                mView.showMessageList(intent.getExtras());
                break;
            }
            case "message_action": {
                mView.showActionList();
                break;
            }
            case "message_detail": {
                // Only the nested "extra" bundle is passed, and it may be null; in that case
                // showMessageDetail shows MessageContentFragment with the intent's own extras.
                mView.showMessageDetail(intent.getBundleExtra("extra"));
                break;
            }
            case "message_exchange_card": {
                mView.showExchageCard();
                break;
            }
            // An unknown key shows no screen, so MessageActivity stays empty and reads the intent
            // again on its next resume.
            default:
                // Nothing
                break;
        }
    }

    @Override
    public void updateUnReader() {
        UpdateAllUnreadCountRequestBean requestBean = new UpdateAllUnreadCountRequestBean();
        // The three type names are joined with "|" into a single type value, so one request covers
        // all three notification types.
        requestBean.setType("新系统通知|动态互动通知|项目推荐通知");
        mDataSource.updateAllUnreadCount(this, requestBean);
    }
}

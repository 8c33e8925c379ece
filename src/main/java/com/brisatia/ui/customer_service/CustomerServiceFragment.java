/*
 * Customer service chat screen: it binds the list, the pull-to-refresh layout and the input menu,
 * registers a broadcast receiver for socket messages, then asks the presenter for the first
 * history page. The presenter answers through the view methods: it supplies the adapter, the
 * service's uuid that filters incoming messages, and the refresh state. The receiver is registered
 * in onViewCreated and unregistered in onDestroyView, so it lives as long as the view does.
 */
package com.brisatia.ui.customer_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonParseException;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.GetCustomerServiceChatHistoryResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 客服聊天。History is paged backwards by pulling down; messages from the service arrive as
 * broadcasts of the web socket service (JWebSocketClientService).
 */
public class CustomerServiceFragment extends BaseFragment implements CustomerServiceContract.View {

    /**
     * Must equal the action the socket service broadcasts with; broadcasts with any other action
     * never reach the receiver.
     */
    private static final String SOCKET_MESSAGE_ACTION = "com.brisatia.socket.message";
    private static final String CLIENT_ID_PREFIX = "client_id@";

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.input_menu)
    EaseChatInputMenu inputMenu;

    private CustomerServiceContract.Presenter mPresenter;

    /**
     * 客服的uuid. Only socket messages from it are added to the list.
     */
    private String mOtherUuid;

    private final BroadcastReceiver mSocketReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            if (TextUtils.isEmpty(message)) {
                return;
            }
            // The socket first tells its client id, which is bound to this user.
            if (message.contains(CLIENT_ID_PREFIX)) {
                // Takes everything after the first occurrence of the prefix; for "client_id@abc"
                // the presenter receives "abc", and any text before the prefix is dropped.
                mPresenter.bindClientId(message.substring(message.indexOf(CLIENT_ID_PREFIX) + CLIENT_ID_PREFIX.length()));
                return;
            }
            GetCustomerServiceChatHistoryResponseBean.ListBean bean;
            try {
                // A payload that is not valid JSON for a message bean is dropped without any
                // notice.
                bean = GsonUtils.jsonToBean(message, GetCustomerServiceChatHistoryResponseBean.ListBean.class);
            } catch (JsonParseException e) {
                return;
            }
            // TextUtils.equals treats two nulls as equal, so while mOtherUuid is still null only a
            // bean whose fromUuid is also null gets through.
            if (bean != null && TextUtils.equals(bean.getFromUuid(), mOtherUuid)) {
                mPresenter.updateMessage(bean);
                scrollToLast();
            }
        }
    };

    public static CustomerServiceFragment newInstance() {
        return new CustomerServiceFragment();
    }

    /**
     * Null until setPresenter runs.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_service, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps do not reach it; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mActivity.registerReceiver(mSocketReceiver, new IntentFilter(SOCKET_MESSAGE_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mActivity.registerReceiver(mSocketReceiver, new IntentFilter(SOCKET_MESSAGE_ACTION));
        }
        // The receiver is already registered at this point, so socket messages arriving while the
        // first page loads are not lost.
        mPresenter.getFirstCustomerChatHistory();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        // the newest message is at the bottom, and the list opens there
        manager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(manager);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Pulling down loads the page of older messages.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getMoreCustomerChatHistory());

        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onSendMessage(String content) {
                // The scroll uses the adapter's item count at this moment, after sendMessage
                // returns.
                mPresenter.sendMessage(content);
                scrollToLast();
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // 客服只收文字
                return false;
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
            }
        });
    }

    /**
     * Does nothing before updateAdapter has set an adapter or while the list is empty; with 5
     * items it scrolls to position 4.
     */
    private void scrollToLast() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps the receiver from calling the presenter once the view
        // is gone; each registration in onViewCreated is matched here, since unregistering a
        // receiver that is not registered throws.
        mActivity.unregisterReceiver(mSocketReceiver);
        super.onDestroyView();
    }

    @Override
    public void setPresenter(CustomerServiceContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(CustomerServiceAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateUUid(String uuid) {
        // Sets the sender uuid that the receiver accepts.
        mOtherUuid = uuid;
    }

    @Override
    public void stopRefresh(boolean hasArr) {
        // Ends the pull-down animation, passing the flag as finishRefresh's success argument.
        mSmartRefreshLayout.finishRefresh(hasArr);
    }

    @Override
    public void enableRefresh(boolean enable) {
        // Lets the presenter switch pull-down loading of older messages on or off.
        mSmartRefreshLayout.setEnableRefresh(enable);
    }
}

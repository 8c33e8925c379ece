/*
 * Loads the action-message list and turns each reply into an adapter update for the view. getData
 * and refreshData send the same request. The reply comes back to lastActionSuccess or
 * lastActionFailed, matched by the API event type in their annotations. The first successful reply
 * creates the adapter, wires its child-click handlers and hands it to the view, and every reply
 * then replaces the contents of the shared datas list. updateUnReader separately sends an
 * unread-count update request tagged with a fixed type string.
 */
package com.brisatia.ui.message;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BaseRequestBean;
import com.brisatia.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.common.bean.response.ActionMessageResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.message.adapter.ActionListAdapter;
import com.brisatia.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

public class ActionListPresenterImpl extends BasePresenterImpl implements MessageContract.ActionListPresenter {

    private MessageContract.ActionListView mView;

    private ActionListAdapter adapter;
    /**
     * The single backing list handed to the adapter. Each reply replaces it, so a failed refresh
     * keeps the rows shown.
     */
    private List<ActionMessageResponseBean.ListBean> datas = new ArrayList<>();

    public ActionListPresenterImpl(DataSource dataSource, MessageContract.ActionListView view) {
        super(dataSource);
        this.mView = view;
        // Registers back on the view, so the view's mPresenter is set as soon as this constructor
        // returns.
        view.setPresenter(this);
    }

    @Override
    public void refreshData() {
        // There is no paging here, so a refresh is just another full fetch.
        getData();
    }

    @Override
    public void getData() {
        mDataSource.actionMessage(this, new BaseRequestBean());
    }

    @Override
    public void updateUnReader() {
        UpdateAllUnreadCountRequestBean updateAllUnreadCountRequestBean = new UpdateAllUnreadCountRequestBean();
        updateAllUnreadCountRequestBean.setType("动态互动通知");
        mDataSource.updateAllUnreadCount(this, updateAllUnreadCountRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTION_MESSAGE)
    void lastActionSuccess(ActionMessageResponseBean bean) {
        // The spinner is stopped first on every successful reply, before any adapter work.
        mView.stopRefresh();
        // The adapter and its listeners are built only on the first reply, and later replies only
        // swap its data.
        if (adapter == null) {
            adapter = new ActionListAdapter(mView.getContext(), null, false);
            adapter.setOnItemChildClickListener(R.id.action_icon, (holder, i, position) -> {
                ActionMessageResponseBean.ListBean listBean = (ActionMessageResponseBean.ListBean) i;
                // Anonymous rows open nothing. Otherwise a non-empty personId opens the person
                // detail page, and an empty one falls back to the user page keyed by unionid.
                if (listBean.getAnonymous() == 1) {

                } else {
                    ActionMessageResponseBean.ListBean.UserInfoBean userInfoBean = listBean.getUserInfo();
                    String personId = userInfoBean.getPersonId();
                    if (!TextUtils.isEmpty(personId)) {
                        Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
                        intent.putExtra("detail", personId);
                        mView.getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(mView.getContext(), UserInformActivity.class);
                        intent.putExtra("card_unionids_intent", userInfoBean.getUnionid());
                        mView.getContext().startActivity(intent);
                    }
                }
            });
            adapter.setOnItemChildClickListener(R.id.action_dynamics, (holder, i, position) -> {
                ActionMessageResponseBean.ListBean listBean = (ActionMessageResponseBean.ListBean) i;
                // Rows whose activity id is empty open nothing. Otherwise the comment page gets
                // the activity's ticket and a flag saying whether the row is anonymous.
                if (TextUtils.isEmpty(listBean.getActivity().getId())) {

                } else {
                    Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", listBean.getActivity().getTicket());
                    intent.putExtra("dynamics_comment_from", listBean.getAnonymous() == 1);
                    mView.getContext().startActivity(intent);
                }
            });
            adapter.setOnItemChildClickListener(R.id.action_more, (holder, i, position) -> {
                ActionMessageResponseBean.ListBean listBean = (ActionMessageResponseBean.ListBean) i;
                // Toggles the row's expanded state, puts the same object back at its position and
                // re-sets the data so the adapter redraws that row.
                listBean.setExpand(!listBean.isExpand());
                datas.remove(position);
                datas.add(position, listBean);
                adapter.setNewData(datas);
            });
            mView.setAdapter(adapter);
        }

        // The reply replaces the rows. The adapter is always reset so that an emptied list is shown.
        datas.clear();
        if (bean.getList().size() > 0) {
            datas.addAll(bean.getList());
        }
        adapter.setNewData(datas);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTION_MESSAGE)
    void lastActionFailed() {
        mView.stopRefresh();
    }
}

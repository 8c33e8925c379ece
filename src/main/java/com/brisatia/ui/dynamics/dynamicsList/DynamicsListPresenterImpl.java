/*
 * Loads a paged list of dynamics items through the DataSource and reacts to taps on an item's
 * child views. getFirstData resets the cursor and request, and getMoreData sends one page, picking
 * the call from dynamicListType and type. Responses arrive in the annotated success and failure
 * handlers, which replace or append data depending on whether the cursor is empty. mLoading and
 * mRefreshPending let a refresh asked for during a request wait until that request answers. Likes
 * are toggled remotely, and the item's status and count change only after success.
 */
package com.brisatia.ui.dynamics.dynamicsList;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.GetDetailActivityRequestBean;
import com.brisatia.common.bean.response.GetDetailActivityResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.UserPersonActivityResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics_comment.DynamicsCommentActivity;
import com.brisatia.ui.person.user.UserInformActivity;

public class DynamicsListPresenterImpl extends BasePresenterImpl implements DynamicsListContract.DynamicsListPresenter {

    private DynamicsListContract.DynamicsListView mView;
    private DynamicsListAdapter mAdapter;
    private GetDetailActivityRequestBean mRequestBean;
    /**
     * type must be non-empty for anything to load; dynamicListType picks the request in
     * getMoreData.
     */
    private String type;
    private String dynamicListType;
    private String ticket = "";
    /**
     * Paging cursor: empty means the next response is a first page; otherwise it holds the
     * previous page's minimum create time.
     */
    private String timeInterval;
    private DynamicsItemBean itemBean;
    /**
     * The item a like request was sent for, kept apart from itemBean so a later tap cannot
     * redirect the update when the response arrives.
     */
    private DynamicsItemBean likeItemBean;
    private boolean mLoading;
    private boolean mRefreshPending;

    public DynamicsListPresenterImpl(DynamicsListContract.DynamicsListView view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // Starts as an empty string so the String switch in getMoreData never gets null, which
        // would throw.
        dynamicListType = "";
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle bundle) {
        // type and dynamicListType change only when their keys are present, but ticket is read
        // every time.
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
        }
        if (bundle.containsKey("dynamic_list_type")) {
            dynamicListType = bundle.getString("dynamic_list_type");
        }
        ticket = bundle.getString("dynamic_ticket");
    }

    @Override
    public void getFirstData() {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // While a page is in flight, the refresh starts once its response arrives.
        if (mLoading) {
            mRefreshPending = true;
            return;
        }
        // Built once, on the first refresh that passes the type check, and then reused by later
        // refreshes.
        if (mAdapter == null) {
            initAdapter();
        }
        // A new request with page size 20; the same 20 is the full-page test in the success
        // handlers.
        timeInterval = "";
        mRequestBean = new GetDetailActivityRequestBean();
        mRequestBean.setNum(20);
        mRequestBean.setType(type);
        mRequestBean.setTicket(ticket);
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new DynamicsListAdapter(ticket, type);
        // Scrolling to the end sends the next page with the cursor left by the last response.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The tapped item is kept for the child view actions below.
            itemBean = (DynamicsItemBean) adapter.getItem(position);

            switch (view.getId()) {
                case R.id.like_icon:
                    touchLikeView();
                    break;

                case R.id.comment_icon:
                    Intent intent = new Intent(mView.getContext(), DynamicsCommentActivity.class);
                    intent.putExtra("dynamics_comment_ticket", itemBean.getTicket());
                    // Passes true only when the anonymous flag is exactly "1".
                    intent.putExtra("dynamics_comment_from", TextUtils.equals(itemBean.getAnonymous(), "1"));
                    mView.getContext().startActivity(intent);
                    break;

                case R.id.dynamics_top_title:
                case R.id.head_dynamics:

                    // Items with this fixed nickname open no profile.
                    if (TextUtils.equals(itemBean.getNickname(), "机器人")) {
                        return;
                    }
                    // Only non-anonymous items open a profile: by uuid when present, otherwise by
                    // person id.
                    if (TextUtils.equals(itemBean.getAnonymous(), "0")) {
                        if (!TextUtils.isEmpty(itemBean.getUuid())) {
                            mView.getContext().startActivity(new Intent(mView.getContext(), UserInformActivity.class)
                                    .putExtra("card_unionids_intent", itemBean.getUuid()));
                        } else {
                            mView.getContext().startActivity(new Intent(mView.getContext(), PersonDetailActivity.class).putExtra("detail", itemBean.getPersonId()));
                        }
                    }
                    break;

            }
        });
        mView.updateAdapter(mAdapter);
    }

    /**
     * Called first by each list response: a refresh asked for while it was in flight starts now,
     * and the response, of the list before the refresh, is dropped.
     */
    private boolean startPendingRefresh() {
        // Cleared first so the getFirstData below is not deferred again.
        mLoading = false;
        if (!mRefreshPending) return false;
        mRefreshPending = false;
        getFirstData();
        return true;
    }

    private void getMoreData() {
        mRequestBean.setTimeInterval(timeInterval);

        // Any other value sends nothing and leaves mLoading false.
        switch (dynamicListType) {
            case "dynamic_list_type_comment":
                mLoading = true;
                // person and user always use getDetailActivity; the list type only changes the
                // call for other types.
                if (TextUtils.equals(type, "person") || TextUtils.equals(type, "user")) {
                    mDataSource.getDetailActivity(this, mRequestBean);
                } else {
                    mDataSource.userPersonActivity(this, mRequestBean);
                }
                break;
            case "dynamic_list_type_publish":
                mLoading = true;
                if (TextUtils.equals(type, "person") || TextUtils.equals(type, "user")) {
                    mDataSource.getDetailActivity(this, mRequestBean);
                } else {
                    mDataSource.getDetailComment(this, mRequestBean);
                }
                break;
        }
    }

    public void touchLikeView() {
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        // Requests the opposite state: status "1" sends 0, any other number sends 1.
        bean.setLike(Integer.valueOf(itemBean.getLikeStatus()) == 1 ? 0 : 1);
        bean.setTicket(itemBean.getTicket());
        likeItemBean = itemBean;
        mDataSource.activityLike(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_USER_PERSON_ACTIVITY)
    void onUserPersonActivitySuccess(UserPersonActivityResponseBean bean) {
        // A stale response is dropped when a refresh was waiting. Otherwise an empty cursor
        // replaces the list and ends the header; e.g. a second page of 20 items is appended and
        // leaves load-more open, and 13 items marks the end.
        if (startPendingRefresh()) return;
        if (TextUtils.isEmpty(timeInterval)) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // The next getMoreData asks for items older than this one.
        timeInterval = bean.getMinCreateTime();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_USER_PERSON_ACTIVITY)
    void onUserPersonActivityFailed() {
        // A waiting refresh takes over; otherwise a first-page failure ends the header as failed,
        // and a later page shows the failure and re-enables load-more so the user can retry.
        if (startPendingRefresh()) return;
        if (TextUtils.isEmpty(timeInterval)) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_DETAIL_ACTIVITY)
    void onDetailActivitySuccess(GetDetailActivityResponseBean bean) {
        // Same flow as onUserPersonActivitySuccess, for getDetailActivity responses.
        if (startPendingRefresh()) return;
        if (TextUtils.isEmpty(timeInterval)) {
            mAdapter.setNewData(bean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        timeInterval = bean.getMinCreateTime();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_DETAIL_ACTIVITY)
    void onDetailActivityFailed() {
        // Same flow as onUserPersonActivityFailed, for getDetailActivity failures.
        if (startPendingRefresh()) return;
        if (TextUtils.isEmpty(timeInterval)) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();
        // Status is flipped first and the count follows the new status: status "0" with count "5"
        // becomes "1" with count "6".
        likeItemBean.setLikeStatus(TextUtils.equals(likeItemBean.getLikeStatus(), "1") ? "0" : "1");
        likeItemBean.setLikeCount(String.valueOf(Integer.valueOf(likeItemBean.getLikeCount()) + (Integer.valueOf(likeItemBean.getLikeStatus()) == 1 ? 1 : -1)));
        // The whole list is redrawn because the item's position is not tracked.
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        // On failure the item keeps its status and count, since they change only on success.
        AppEventBus.hideProgress();
    }
}

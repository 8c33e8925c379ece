/*
 * Loads the feed, owns the adapter and sends like, follow and comment requests; results come back
 * through methods tagged OnApiSuccess or OnApiFailed with their API event type. Logged-in users
 * get focus activity pages of 20 keyed by the timeInterval cursor, and a short first page is
 * followed by the recommend list under a header row. Every item action works on mItemBean, the
 * content row whose child view was clicked last, so likes, follows, comments and activity-result
 * updates all change that one row. Whichever list request runs first creates the adapter and hands
 * it to the view.
 */
package com.brisatia.ui.social.child.social_focus;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.FocusActivityListRequestBean;
import com.brisatia.common.bean.request.RecommendFocusListRequestBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.FocusActivityListResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.RecommendFocusListResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

public class SocialFocusPresenterImpl extends BasePresenterImpl implements SocialFocusContract.Presenter {
    private SocialFocusContract.View mView;
    private SocialFocusAdapter mAdapter;
    private FocusActivityListRequestBean mRequestBean;
    /**
     * Paging cursor: empty means the next focus response is a first page, otherwise it holds the
     * min create time from the last response.
     */
    private String timeInterval;
    /**
     * Holds a short first focus page until the recommend list arrives, so both appear together.
     */
    private List<SocialFocusItemBean> focusBeans = new ArrayList<>();
    private SocialFocusItemBean mItemBean;
    /**
     * Comment identity level from the picker: 0 real name, 1 flower name, 2 company.
     */
    private int anonymous = 1;

    public SocialFocusPresenterImpl(DataSource mDataSource, SocialFocusContract.View view) {
        super(mDataSource);
        this.mView = view;
        // Registering here is how the fragment receives this presenter.
        mView.setPresenter(this);
    }

    @Override
    public void getRecommendList() {
        RecommendFocusListRequestBean requestBean = new RecommendFocusListRequestBean();
        // The adapter is created once and reused by both the recommend and focus paths.
        if (mAdapter == null) {
            initAdapter();
        }
        mDataSource.recommendFocusList(this, requestBean);
    }

    private void initAdapter() {
        mAdapter = new SocialFocusAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        // Scrolling to the end asks for the next page with the current cursor.
        mAdapter.setOnLoadMoreListener(this::getMoreFocusList, mView.getRecyclerView());
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Clicks are ignored for missing rows, header rows and logged-out users; otherwise the row
        // is stored in mItemBean before the action runs.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mItemBean = (SocialFocusItemBean) adapter.getItem(position);
            if (mItemBean == null) {
                return;
            }
            if (mItemBean.getItemType() != SocialFocusItemBean.CONTENT) {
                return;
            }
            if (!LoginUtils.isLogin(mView.getContext())) {
                return;
            }
            switch (view.getId()) {
                case R.id.comment_icon:
                case R.id.comment_text:
                    mView.showCommentView(view);
                    break;
                case R.id.like_icon:
                    onLikeClick();
                    break;
                case R.id.head_dynamics:
                case R.id.dynamics_top_title:
                    // The user's own avatar or title opens their own profile screen with the uuid;
                    // anyone else's opens a person detail screen with the personId.
                    if (TextUtils.equals(mItemBean.getPersonId(), SPrefUtils.loadPersonId(mView.getContext()))) {
                        mView.getContext()
                                .startActivity(new Intent(mView.getContext(), UserInformActivity.class)
                                        .putExtra("card_unionids_intent", mItemBean.getUuid()));
                    } else {
                        mView.getContext()
                                .startActivity(new Intent(mView.getContext(), PersonDetailActivity.class)
                                        .putExtra("detail", mItemBean.getPersonId()));
                    }
                    break;
                case R.id.dynamics_top_focus:
                    // A follow request is sent only when isFocus is "0".
                    if (TextUtils.equals(mItemBean.getIsFocus(), "0")) {
                        commonFocus();
                    }
                    break;
            }
        });

        mView.updateAdapter(mAdapter);
    }

    @Override
    public void getFocusList() {
        // A fresh request and an empty cursor make the coming response count as a first page.
        mRequestBean = new FocusActivityListRequestBean();
        mRequestBean.setNum("20");
        timeInterval = "";
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreFocusList();
    }

    @Override
    public void setCommentIntentData(Intent data) {
        // A missing like status reads as 0, and the two counts are copied as strings without
        // parsing.
        int likeStatus = data.getIntExtra("dynamics_comment_like_status", 0);
        String likeCount = data.getStringExtra("dynamics_comment_like_num");
        String commentNum = data.getStringExtra("dynamics_comment_num");
        mItemBean.setLikeStatus(String.valueOf(likeStatus));
        mItemBean.setLikeCount(likeCount);
        mItemBean.setCommentNum(commentNum);
        mAdapter.notifyDataSetChanged();
    }

    private void getMoreFocusList() {
        mRequestBean.setTimeInterval(timeInterval);
        mDataSource.focusActivityList(this, mRequestBean);
    }

    private void onLikeClick() {
        ActivityLikeRequestBean requestBean = new ActivityLikeRequestBean();
        // Sends the opposite of the stored status: 1 sends 0, and any other value sends 1.
        requestBean.setLike(Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? 0 : 1);
        // The transmit ticket is used when it is non-empty, otherwise the row's own ticket.
        requestBean.setTicket(TextUtils.isEmpty(mItemBean.getTransmitTicket()) ? mItemBean.getTicket() : mItemBean.getTransmitTicket());
        AppEventBus.showProgress();
        mDataSource.activityLike(this, requestBean);
    }

    private void commonFocus() {
        CommonFocusRequestBean requestBean = new CommonFocusRequestBean();
        requestBean.setType("person");
        requestBean.setProject(mItemBean.getNickname());
        requestBean.setWorkFlow(1);
        requestBean.setTicket(mItemBean.getPersonTicket());

        mDataSource.commonFocus(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusSuccess(CommonFocusResponseBean responseBean) {
        // The row is marked as followed only when the message is exactly "success"; the progress
        // indicator is hidden either way.
        if ("success".equals(responseBean.getMsg())) {
            mItemBean.setShowFocus(true);
            mAdapter.notifyDataSetChanged();
            Toast.makeText(mView.getContext(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusFail() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_FOCUS_LIST)
    void onRecommendFocusListSuccess(RecommendFocusListResponseBean responseBean) {
        // Rebuilds the list as any held focus rows, then one header row, then the recommended
        // rows, and marks loading as ended with the end view hidden.
        mView.stopRefresh(true);
        mAdapter.setNewData(focusBeans);
        mAdapter.addData(new SocialFocusItemBean(SocialFocusItemBean.HEADER));
        mAdapter.addData(responseBean.getList());
        mAdapter.loadMoreEnd(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_FOCUS_LIST)
    void onRecommendFocusListFailed() {
        mView.stopRefresh(false);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FOCUS_ACTIVITY_LIST)
    void onFocusActivityListSuccess(FocusActivityListResponseBean responseBean) {
        // An empty cursor means this response answers a refresh.
        if (TextUtils.isEmpty(timeInterval)) {
            // e.g. 12 rows on a refresh are fewer than 20, so they wait in focusBeans while the
            // recommend list loads; 20 rows replace the data and allow more pages.
            if (responseBean.getList().size() < 20) {
                focusBeans = responseBean.getList();
                getRecommendList();
            } else {
                mAdapter.setNewData(responseBean.getList());
                mView.stopRefresh(true);
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.addData(responseBean.getList());
            // On later pages, fewer than 20 rows means there is nothing more to load.
            if (responseBean.getList().size() < 20) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
        // The oldest create time in this page becomes the cursor for the next request.
        timeInterval = responseBean.getMinCreateTime();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FOCUS_ACTIVITY_LIST)
    void onFocusActivityListFailed() {
        // A failed refresh stops the header; a failed later page shows the retry state and keeps
        // loading more enabled.
        if (TextUtils.isEmpty(timeInterval)) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean successBean) {
        AppEventBus.hideProgress();

        // The status flips first and the count follows the new status; e.g. status "1" with count
        // "8" becomes "0" and "7".
        mItemBean.setLikeStatus(Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? "0" : "1");
        mItemBean.setLikeCount(String.valueOf(Integer.valueOf(mItemBean.getLikeCount()) + (Integer.valueOf(mItemBean.getLikeStatus()) == 1 ? 1 : -1)));

        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        AppEventBus.hideProgress();
    }

    @Override
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void addComment(String comment) {
        AddDynamicsCommentRequestBean requestBean = new AddDynamicsCommentRequestBean();
        requestBean.setComment(comment);
        // When transmitSource is "0" the comment relates to the row's own ticket, otherwise to its
        // transmit ticket.
        if (TextUtils.equals("0", mItemBean.getTransmitSource())) {
            requestBean.setRelateId(mItemBean.getTicket());
        } else {
            requestBean.setRelateId(mItemBean.getTransmitTicket());
        }

        // Levels 1 and 2 send anonymous 1 with that level as the degree; level 0 sends anonymous 0
        // and sets no degree.
        if (anonymous == 2) {
            requestBean.setAnonymous(1);
            requestBean.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            requestBean.setAnonymous(1);
            requestBean.setAnonymousDegree(1);
        } else {
            requestBean.setAnonymous(0);
        }
        mDataSource.addDynamicsComment(this, requestBean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentSuccess(AddDynamicsCommentResponseBean response) {
        AppEventBus.hideProgress();
        // Closes the comment dialog before the new comment is added to the row.
        mView.refreshAddView();

        DynamicsItemBean.CommentListBean commentListBean = new DynamicsItemBean.CommentListBean();
        commentListBean.setAnonymous(response.getAnonymous());
        commentListBean.setComment(response.getComment());
        commentListBean.setCreateTime(response.getCreateTime());
        commentListBean.setNickname(response.getNickname());
        commentListBean.setPersonId(response.getPersonId());
        // The ticket comes from the commented row, not from the response.
        commentListBean.setTicket(mItemBean.getTicket());
        commentListBean.setFlowerName(response.getFlowerName());
        commentListBean.setAnonymousDegree(String.valueOf(response.getAnonymousDegree()));

        // Inserted at index 0 so the new comment is listed first, and the count goes up by one,
        // e.g. "4" becomes "5".
        mItemBean.getCommentList().add(0, commentListBean);
        mItemBean.setCommentNum(String.valueOf(Integer.parseInt(mItemBean.getCommentNum()) + 1));
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentFailed() {
        AppEventBus.hideProgress();
    }
}

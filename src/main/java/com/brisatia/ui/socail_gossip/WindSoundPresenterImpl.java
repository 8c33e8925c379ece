/*
 * Loads the paged post list for the fragment and handles likes and comments on the post last
 * touched. getFirstData resets the request and page counter, creates the adapter once and requests
 * page 1. Later pages come through the adapter's load-more callback into getMoreData. Results and
 * errors for each API call return through the methods annotated with that call's event type.
 * listBean is shared state: every child click stores its item there, and the like and comment
 * requests and their success handlers all work on that item.
 */
package com.brisatia.ui.socail_gossip;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.ActivitySquareRequestBean;
import com.brisatia.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.common.bean.response.ActivitySquareResponseBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

import java.util.List;

public class WindSoundPresenterImpl extends BasePresenterImpl implements WindSoundContract.Presenter {

    private WindSoundContract.View mView;
    private WindSoundAdapter mAdapter;
    private ActivitySquareRequestBean mRequestBean;
    private int page;
    private boolean isFromHome;

    public WindSoundPresenterImpl(DataSource dataSource, WindSoundContract.View view) {
        super(dataSource);
        mView = view;
        // Gives the view its reference to this presenter; the fragment's newInstance depends on
        // this.
        mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean flag) {
        isFromHome = flag;
        // A fresh request drops any state from earlier loads; page is set to 0 so that
        // getMoreData's pre-increment asks for page 1.
        mRequestBean = new ActivitySquareRequestBean();
        page = 0;
        if (isFromHome) {
            mRequestBean.setNum(3);
        } else {
            mRequestBean.setNum(20);
        }
        // The adapter is created only on the first load; later refreshes reuse it and replace its
        // contents through setNewData.
        if (mAdapter == null) {
            initAdapter();
        }
        getMoreData();
    }

    private void initAdapter() {
        mAdapter = new WindSoundAdapter();
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the touched item so that onLikeClick, addComment and their success
                // handlers act on it.
                listBean = (ActivitySquareResponseBean.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.comment_anonymous_root_image:
                        listBean.setShowQid(!listBean.isShowQid());
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.like_icon:
                        onLikeClick();
                        break;
                    case R.id.comment_icon:
                    case R.id.comment_text:
                        // The clicked child view is passed on so the fragment can scroll it just
                        // above the comment dialog.
                        mView.showCommentView(view);
                        break;
                }
            }
        });
        mView.updateAdapter(mAdapter);
    }

    private void onLikeClick() {
        ActivityLikeRequestBean request = new ActivityLikeRequestBean();
        // Asks for the opposite of the current state: a status of 1 sends 0, and any other value
        // sends 1.
        request.setLike(listBean.getLikeStatus() == 1 ? 0 : 1);
        request.setTicket(listBean.getTicket());
        AppEventBus.showProgress();
        mDataSource.activityLike(this, request);
    }

    private void getMoreData() {
        // Pre-increment: page 0 becomes 1 on the first call, 1 becomes 2 on the next load-more,
        // and so on.
        mRequestBean.setPage(++page);
        mDataSource.getSquareActivity(this, mRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_SQUARE)
    void onActivitySquareSuccess(ActivitySquareResponseBean response) {
        // Only the first page replaces the list and stops the refresh spinner; every later page is
        // appended.
        if (page == 1) {
            mView.stopRefresh(true);
            mAdapter.setNewData(response.getList());
        } else {
            mAdapter.addData(response.getList());
        }
        // A page with fewer than 20 items ends paging, and with isFromHome true the load-more
        // footer is hidden. With the home size of 3, a full reply of 3 items also ends paging
        // here.
        if (response.getList().size() < 20) {
            mAdapter.loadMoreEnd(isFromHome);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //加载失败
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_SQUARE)
    void onActivitySquareFailed() {
        if (page == 1) {
            mView.stopRefresh(false);
        } else {
            // Undoing the increment makes the next load-more retry the same page.
            page--;
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    private ActivitySquareResponseBean.ListBean listBean;

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean responseBean) {
        AppEventBus.hideProgress();
        // The local state is changed only after the server accepts. For example, status 0 with
        // count "5" becomes status 1 with count "6", and the reverse goes back to "5".
        listBean.setLikeStatus(listBean.getLikeStatus() == 1 ? 0 : 1);
        listBean.setLikeCount(String.valueOf(Integer.valueOf(listBean.getLikeCount()) + (listBean.getLikeStatus() == 1 ? 1 : -1)));
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        AppEventBus.hideProgress();
    }

    /**
     * Identity mode for new comments: 2 company, 1 flower name, 0 real name; the fragment's picker
     * keeps this and its label in step.
     */
    private int anonymous = 1;
    @Override
    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void addComment(String commentString) {
        AddDynamicsCommentRequestBean request = new AddDynamicsCommentRequestBean();
        request.setComment(commentString);
        request.setRelateId(listBean.getTicket());
        // 2公司 1花名 0实名
        if (anonymous == 2) {
            request.setAnonymous(1);
            request.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            request.setAnonymous(1);
            request.setAnonymousDegree(1);
        } else {
            request.setAnonymous(0);
        }
        mDataSource.addDynamicsComment(this, request);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentSuccess(AddDynamicsCommentResponseBean responseBean) {
        AppEventBus.hideProgress();
        // Closes the comment dialog through the fragment.
        mView.refreshAddView();
        ActivitySquareResponseBean.ListBean.CommentListBean commentBean = new ActivitySquareResponseBean.ListBean.CommentListBean();
        commentBean.setAnonymous(responseBean.getAnonymous());
        commentBean.setComment(responseBean.getComment());
        commentBean.setCreateTime(responseBean.getCreateTime());
        commentBean.setNickname(responseBean.getNickname());
        commentBean.setPersonId(responseBean.getPersonId());
        // The response does not supply the post ticket here, so it is copied from the post being
        // commented on.
        commentBean.setTicket(listBean.getTicket());
        commentBean.setFlowerName(responseBean.getFlowerName());
        commentBean.setAnonymousDegree(String.valueOf(responseBean.getAnonymousDegree()));
        List<ActivitySquareResponseBean.ListBean.CommentListBean> commentList = listBean.getCommentList();
        // The new comment goes first in the list, and the comment count, kept as a string, is
        // increased by one.
        commentList.add(0, commentBean);
        listBean.setCommentNum(String.valueOf(Integer.parseInt(listBean.getCommentNum()) + 1));
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentFailed() {
        AppEventBus.hideProgress();
    }
}

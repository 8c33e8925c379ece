/*
 * Drives the social dynamics feed: it builds the list adapter once, loads pages from the data
 * source, and reacts to taps on each item's avatar, title, comment, follow and like controls. Each
 * request is sent through mDataSource with this presenter as receiver, and results return through
 * the methods marked with OnApiSuccess or OnApiFailed for the matching API event type. The tapped
 * item is kept in listBean, so the like, follow, comment and intent-result handlers all change
 * whichever item was tapped last. The request bean's time interval tells a refresh from a
 * load-more: empty means replace the list, a cursor means append.
 */
package com.brisatia.ui.social.child.social_hot;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.common.bean.request.CommonFocusRequestBean;
import com.brisatia.common.bean.request.RotationActivityRequestBean;
import com.brisatia.common.bean.request.ViewPointActivityRequestBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.CommonFocusResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.RotationAnonymousActivityResponseBean;
import com.brisatia.common.bean.response.ViewPointActivityResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

public class SocialDynamicsPresenterImpl extends BasePresenterImpl implements SocialDynamicsContract.SocialDynamicsPresenter {
    /**
     * Reused across pages; getFirstData replaces it on each refresh and getMoreData only changes
     * its time interval.
     */
    private ViewPointActivityRequestBean mRequestBean;
    private SocialDynamicsAdapter mAdapter;
    /**
     * Item from the last child click; later asynchronous results and setCommentIntentData write
     * into this object, not into a position.
     */
    private DynamicsItemBean listBean;
    private SocialDynamicsContract.SocialDynamicsView mView;
    /**
     * Picks the page size (3 from home, 20 otherwise) and is passed to loadMoreEnd when a page
     * comes back short.
     */
    private boolean isFromHome;
    //是否匿名用户分享 1是普通匿名  2是高匿  0否
    private int anonymous = 1;
    /**
     * Paging cursor taken from the last response's minimum create time and sent with the next
     * getMoreData request.
     */
    private String timeInterval;


    public SocialDynamicsPresenterImpl(DataSource dataSource, SocialDynamicsContract.SocialDynamicsView mView) {
        super(dataSource);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void getFirstData(boolean isFromHome) {
        this.isFromHome = isFromHome;
        // The adapter and its listeners are created only on the first call, so later refreshes
        // reuse the same adapter.
        if (mAdapter == null) {
            initAdapter();
        }
        // A fresh bean with an empty time interval marks this as a refresh, which
        // onViewPointSuccess and onViewPointFailed test.
        mRequestBean = new ViewPointActivityRequestBean();
        mRequestBean.setNum(isFromHome ? 3 : 20);
        mRequestBean.setTimeInterval("");
        mView.startRefresh();
        mDataSource.viewPointActivity(this, mRequestBean);
        // The marquee text is reloaded on every refresh, in parallel with the feed request.
        rotationAnonymousActivity();
    }

    @Override
    public void getMoreData() {

        // Relies on getFirstData having created mRequestBean; a non-empty cursor makes the success
        // handler append rather than replace.
        mRequestBean.setTimeInterval(timeInterval);
        mDataSource.viewPointActivity(this, mRequestBean);
    }

    @Override
    public void rotationAnonymousActivity() {
        RotationActivityRequestBean bean = new RotationActivityRequestBean();
        mDataSource.rotationAnonymousActivity(this, bean);
    }

    @Override
    public void setCommentIntentData(Intent intent) {
        // Copies the like status, like count and comment count returned by the comment screen into
        // the last tapped item; a missing status reads as 0.
        int status = intent.getIntExtra("dynamics_comment_like_status", 0);
        String likeNum = intent.getStringExtra("dynamics_comment_like_num");
        String commentNum = intent.getStringExtra("dynamics_comment_num");
        listBean.setLikeStatus(String.valueOf(status));
        listBean.setLikeCount(likeNum);
        listBean.setCommentNum(commentNum);
        mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new SocialDynamicsAdapter();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so the like, follow and comment calls below, and their results, act
                // on this item.
                listBean = (DynamicsItemBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.head_dynamics:
                    case R.id.dynamics_top_title:
                        // An item with a non-empty uuid opens the user page by uuid; any other
                        // item opens the person detail page by personId.
                        if (!TextUtils.isEmpty(listBean.getUuid())) {
                            mView.getContext().startActivity(new Intent(mView.getContext(), UserInformActivity.class).putExtra("card_unionids_intent", listBean.getUuid()));
                        } else {
                            mView.getContext().startActivity(new Intent(mView.getContext(), PersonDetailActivity.class).putExtra("detail", listBean.getPersonId()));
                        }
                        break;
                    case R.id.comment_icon:
                    case R.id.comment_text:
                        mView.showCommentView(view);
                        break;
                    case R.id.dynamics_top_focus:
                        // A follow request is sent only when the item's isFocus is exactly "0";
                        // other values make the tap do nothing.
                        if (TextUtils.equals(listBean.getIsFocus(), "0")) {
                            commonFocus();
                        }
                        break;
                    case R.id.like_icon:
                        onLikeClick();
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        // Load-more requests are tied to the view's RecyclerView and call getMoreData, which needs
        // the cursor from the previous page.
        mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mView.setAdapter(mAdapter);
    }

    /**
     * 点赞
     */
    private void onLikeClick() {
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        // Toggles the sent value: a current status of 1 sends 0, and any other number sends 1; a
        // non-numeric status throws NumberFormatException here.
        int like = Integer.valueOf(listBean.getLikeStatus());
        bean.setLike(like == 1 ? 0 : 1);
        String ticket = listBean.getTicket();
        // A forwarded item, one with a non-empty transmit ticket, is liked through that ticket
        // instead of its own.
        if (!TextUtils.isEmpty(listBean.getTransmitTicket())) {
            ticket = listBean.getTransmitTicket();
        }
        bean.setTicket(ticket);
        // The progress indicator is hidden again by both the like success and failure handlers.
        AppEventBus.showProgress();
        mDataSource.activityLike(this, bean);
    }

    /**
     * 关注
     */
    private void commonFocus() {
        CommonFocusRequestBean bean = new CommonFocusRequestBean();
        bean.setType("person");
        bean.setProject(listBean.getNickname());
        bean.setWorkFlow(1);
        bean.setTicket(listBean.getPersonTicket());
        mDataSource.commonFocus(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusSuccess(CommonFocusResponseBean responseBean) {
        // Only a message of "success" marks the item as followed; the progress indicator is hidden
        // on every result.
        if ("success".equals(responseBean.getMsg())) {
            listBean.setShowFocus(true);
            mAdapter.notifyDataSetChanged();
            Toast.makeText(mView.getContext(), "关注成功", Toast.LENGTH_SHORT).show();
        }
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMON_FOCUS)
    public void commonFocusFail() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIEW_POINT_ACTIVITY)
    void onViewPointSuccess(ViewPointActivityResponseBean responseBean) {
        // A refresh replaces the list and stops the refresh spinner; a load-more appends to it.
        if (TextUtils.isEmpty(mRequestBean.getTimeInterval())) {
            mAdapter.setNewData(responseBean.getList());
            mView.stopRefresh(true);
        } else {
            mAdapter.addData(responseBean.getList());
        }
        timeInterval = responseBean.getMinCreateTime();
        // A page of 20 or more items leaves load-more enabled; a shorter or null list ends it, so
        // a home request of 3 items ends after its first page, while a 20-item page calls
        // loadMoreComplete.
        if (responseBean.getList() != null && responseBean.getList().size() >= 20) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(isFromHome);
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIEW_POINT_ACTIVITY)
    void onViewPointFailed() {
        // A failed refresh stops the spinner with false; a failed page marks load-more as failed
        // and re-enables it so the user can try again.
        if (TextUtils.isEmpty(mRequestBean.getTimeInterval())) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(true);
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ROTATION_ANONYMOUS_ACTIVITY)
    void onRotationActivitySuccess(RotationAnonymousActivityResponseBean responseBean) {
        List<String> list = new ArrayList<>();
        // Only each entry's content string is passed on to the marquee.
        for (RotationAnonymousActivityResponseBean.ListBean returnBean : responseBean.getList()) {
            list.add(returnBean.getContent());
        }
        mView.updateMarquee(list);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ROTATION_ANONYMOUS_ACTIVITY)
    void onRotationActivityFailed() {
    }

    /**
     * 点赞请求结果
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();
        // Runs after the server accepted the toggle: the status flips 1 to 0 or anything else to
        // 1, then the count moves by one in the same direction, so status "0" with count "5"
        // becomes status "1" with count "6".
        listBean.setLikeStatus(Integer.valueOf(listBean.getLikeStatus()) == 1 ? "0" : "1");
        int num = Integer.valueOf(listBean.getLikeCount());
        num += Integer.valueOf(listBean.getLikeStatus()) == 1 ? 1 : -1;
        listBean.setLikeCount(String.valueOf(num));
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        AppEventBus.hideProgress();
    }


    @Override
    public void setAnonymous(int index) {
        // Read by addComment, where 2 and 1 send anonymous comments of that degree and any other
        // value sends a named comment.
        anonymous = index;
    }


    //添加评论请求
    @Override
    public void addComment(String commentText) {
        AddDynamicsCommentRequestBean requestBean = new AddDynamicsCommentRequestBean();
        requestBean.setComment(commentText);
        // A transmit source of exactly "0" ties the comment to the item's own ticket; any other
        // value, null included, uses the transmit ticket.
        if (TextUtils.equals(listBean.getTransmitSource(), "0")) {
            requestBean.setRelateId(listBean.getTicket());
        } else {
            requestBean.setRelateId(listBean.getTransmitTicket());
        }
        // Level 2 sends anonymous 1 with degree 2, level 1 sends anonymous 1 with degree 1, and
        // anything else sends anonymous 0 with no degree set.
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

        // Both comment result handlers hide this progress indicator.
        AppEventBus.showProgress();
    }


    //添加评论请求结果
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentSuccess(AddDynamicsCommentResponseBean responseBean) {
        AppEventBus.hideProgress();
        mView.refreshAddView();
        // Builds the new comment locally from the response and the item's ticket, so the list
        // updates without reloading the feed.
        DynamicsItemBean.CommentListBean bean = new DynamicsItemBean.CommentListBean();
        bean.setAnonymous(responseBean.getAnonymous());
        bean.setComment(responseBean.getComment());
        bean.setCreateTime(responseBean.getCreateTime());
        bean.setNickname(responseBean.getNickname());
        bean.setPersonId(responseBean.getPersonId());
        bean.setTicket(listBean.getTicket());
        bean.setFlowerName(responseBean.getFlowerName());
        bean.setAnonymousDegree(String.valueOf(responseBean.getAnonymousDegree()));
        // Inserted at index 0 so the newest comment appears first.
        listBean.getCommentList().add(0, bean);
        // The count is stored as a string; "3" becomes "4", and a non-numeric value throws
        // NumberFormatException.
        listBean.setCommentNum(String.valueOf(Integer.parseInt(listBean.getCommentNum()) + 1));
        mAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentFailed() {
        AppEventBus.hideProgress();
    }

}

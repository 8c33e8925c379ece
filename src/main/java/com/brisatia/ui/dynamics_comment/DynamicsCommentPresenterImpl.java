/*
 * Drives a comment screen for one dynamics post, shown over a header that depends on who posted
 * it. `setArgs` reads the bundle, builds the adapter and requests the post detail. The detail
 * callback then stores `dynamicsBean`, picks the header and requests the first comment page.
 * Further pages come in through the adapter's load-more hook. Server replies reach the
 * `@OnApiSuccess`/`@OnApiFailed` methods by API event type, and those methods update shared state.
 * That state includes `tempBean` (the last comment the user touched) and a queue of in-flight
 * comment likes.
 */
package com.brisatia.ui.dynamics_comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ActivityCommentListRequestBean;
import com.brisatia.common.bean.request.ActivityDetailInfoRequestBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.common.bean.request.CommentLikeRequestBean;
import com.brisatia.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.common.bean.response.ActivityDetailInfoResponseBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.person.PersonDetailActivity;
import com.brisatia.ui.dynamics.share.DynamicsShareActivity;
import com.brisatia.ui.dynamics.share.DynamicsShareBean;
import com.brisatia.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.ui.person.user.UserInformActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicsCommentPresenterImpl extends BasePresenterImpl implements DynamicsCommentContract.Presenter {

    private DynamicsCommentContract.View mView;

    /**
     * Next comment page to request, 1-based. `commentList` advances it as it builds the request,
     * and a failed load steps it back.
     */
    private int indexPage = 1;
    private DynamicsCommentAdapter commentAdapter;
    /**
     * Holds every page loaded so far and is handed to the adapter after each load.
     * `refreshComment` empties it.
     */
    private List<ActivityCommentListResponseBean.ListBean> commentDatas = new ArrayList<>();
    /**
     * Comments whose like request is still in flight, oldest first. Each like success or failure
     * removes the head, so replies are matched to requests by order alone.
     */
    private final List<ActivityCommentListResponseBean.ListBean> pendingLikeComments = new ArrayList<>();
    private boolean isAnonymous;
    private boolean useMachine = true;

    /**
     * Anonymity mode set through `setAnonymous`. `addComment` maps 2 and 1 to anonymous posting
     * with that degree and any other value to a named comment.
     */
    private int anonymous = 1;
    /**
     * Last comment long-pressed or child-clicked. `delComment` and `likeComment` act on it, so
     * they must follow such a touch.
     */
    private ActivityCommentListResponseBean.ListBean tempBean;

    /**
     * Null until the detail reply arrives. `commentList`, `addComment`, `toShare` and
     * `touchLikeView` dereference it without a check.
     */
    private ActivityDetailInfoResponseBean dynamicsBean;

    public DynamicsCommentPresenterImpl(DataSource dataSource, DynamicsCommentContract.View view) {
        super(dataSource);
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setArgs(Bundle bundle) {
        String ticket = bundle.getString("dynamics_comment_ticket");
        isAnonymous = bundle.getBoolean("dynamics_comment_from");
        useMachine = bundle.getBoolean("dynamics_comment_use_machine", true);
        // The adapter must exist before the detail request, because the detail success handler
        // sets its header view.
        initAdapter();
        getViewPointDetail(ticket);
    }

    private void getViewPointDetail(String ticket) {
        ActivityDetailInfoRequestBean bean = new ActivityDetailInfoRequestBean();
        bean.setTicket(ticket);
        mDataSource.activityDetailInfo(this, bean);
    }

    private void initAdapter() {
        commentAdapter = new DynamicsCommentAdapter();
        // Every long press records the comment, but the delete dialog opens only when its person
        // id matches the stored id of the signed-in user. Returning true consumes the event.
        commentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ActivityCommentListResponseBean.ListBean bean = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
            tempBean = bean;
            if (null != bean && TextUtils.equals(bean.getPersonId(), SPrefUtils.loadPersonId(mView.getContext()))) {
                mView.delDialog();
            }
            return true;
        });
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            tempBean = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.comment_img:
                    // Tapping the avatar opens a profile only for comments whose anonymous flag is
                    // "0".
                    if (TextUtils.equals(tempBean.getAnonymous(), "0")) {
                        toDetail(tempBean.getUnionid(), tempBean.getPersonId());
                    }
                    break;
                case R.id.comment_anonymous_root_image:
                    // Flips the per-comment `showQid` flag and redraws the whole list.
                    tempBean.setShowQid(!tempBean.isShowQid());
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.comment_like:
                    likeComment();
                    break;
                default:
                    break;
            }
        });
        // 加载更多
        commentAdapter.setOnLoadMoreListener(this::commentList, mView.getRecyclerView());
        commentAdapter.setHeaderAndEmpty(true);
        commentAdapter.setEmptyView(mView.getEmptyView());
    }

    private void toDetail(String unionid, String type) {
        // The second argument is the comment's person id. A non-empty id opens
        // `PersonDetailActivity`; otherwise the profile is opened by unionid.
        if (!TextUtils.isEmpty(type)) {
            Intent intent = new Intent(mView.getContext(), PersonDetailActivity.class);
            intent.putExtra("detail", type);
            mView.getContext().startActivity(intent);
        } else {
            // unionID
            Intent intent = new Intent(mView.getContext(), UserInformActivity.class);
            intent.putExtra("card_unionids_intent", unionid);
            mView.getContext().startActivity(intent);
        }
    }

    @Override
    public void refreshComment() {
        // Restarting at page 1 with an empty list makes the next load replace the content instead
        // of appending to it.
        indexPage = 1;
        commentDatas.clear();
        commentList();
    }

    // 评论列表
    @Override
    public void commentList() {
        ActivityCommentListRequestBean bean = new ActivityCommentListRequestBean();
        bean.setTicket(dynamicsBean.getTicket());
        bean.setNum(20);
        // Post-increment sends the current page and leaves the next one queued. For example, the
        // first call sends page 1 and leaves `indexPage` at 2.
        bean.setPage(indexPage++);
        mDataSource.getCommentList(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VIEW_ACTIVITY_DETAIL_INFO)
    public void dynamicsDetailSuccess(ActivityDetailInfoResponseBean bean) {
        AppEventBus.hideProgress();
        dynamicsBean = bean;
        // The machine header wins when the nickname is the robot label, or when both `useMachine`
        // and `isAnonymous` hold. Otherwise anonymous posts get the flower header and named posts
        // the nickname view. For example, `useMachine` false with `isAnonymous` true yields the
        // flower header.
        if (TextUtils.equals(bean.getNickname(), "机器人") || (useMachine && isAnonymous)) {
            // 机器人情况
            commentAdapter.setHeaderView(mView.getMachineHeaderView(bean));
        } else {
            if (isAnonymous) {
                // 匿名评论
                commentAdapter.setHeaderView(mView.getFlowerHeaderView(bean));
            } else {
                commentAdapter.setHeaderView(mView.getNickDynamicView(bean));
            }
        }
        // `likeStatus` is parsed as an int, so the server must send a numeric string here.
        mView.updateLikeNum(Integer.parseInt(dynamicsBean.getLikeStatus()), dynamicsBean.getLikeCount());
        // Comments are requested only after the detail arrives, since the request needs the post's
        // ticket.
        commentList();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VIEW_ACTIVITY_DETAIL_INFO)
    public void dynamicsDetailFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_COMMENT_LIST)
    public void getCommentListSuccess(ActivityCommentListResponseBean bean) {
        AppEventBus.hideProgress();
        mView.dismissLoadingView();
        // A null list adds nothing, but the adapter and the count are still refreshed.
        if (null != bean.getList()) {
            commentDatas.addAll(bean.getList());
        }
        commentAdapter.setNewData(commentDatas);
        mView.setCommentAdapter(commentAdapter);
        // The server total is kept for getIntentData and shown, however many pages are loaded.
        dynamicsBean.setCommentNum(bean.getCount());
        mView.updateCommentNumber(bean.getCount());
        // A page shorter than the 20 requested in `commentList` marks the end. For example, 20
        // items keep load-more active, while 7 items end it.
        if (null == bean.getList() || bean.getList().size() < 20) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.loadMoreComplete();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_COMMENT_LIST)
    public void getCommentListFailed() {
        AppEventBus.hideProgress();
        mView.dismissLoadingView();
        // Undoes the increment from `commentList`, so a retry asks for the same page again.
        indexPage--;
        commentAdapter.loadMoreFail();
    }

    // 添加评论
    @Override
    public void addComment(String content) {
        AddDynamicsCommentRequestBean bean = new AddDynamicsCommentRequestBean();
        bean.setComment(content);
        bean.setRelateId(dynamicsBean.getTicket());
        // Local copy of the field. For example, mode 2 sends anonymous 1 with degree 2, mode 1
        // sends anonymous 1 with degree 1, and 0 sends anonymous 0 with no degree set.
        int anonymous = this.anonymous;
        if (anonymous == 2) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            bean.setAnonymous(1);
            bean.setAnonymousDegree(1);
        } else {
            bean.setAnonymous(0);
        }
        mDataSource.addDynamicsComment(this, bean);
        AppEventBus.showProgress();
    }

    // 删除评论
    @Override
    public void delComment() {
        DeleteDynamicsCommentRequestBean bean = new DeleteDynamicsCommentRequestBean();
        // Uses the comment recorded by the long-press handler, which only opens the delete dialog
        // for the user's own comments.
        bean.setCommentId(tempBean.getId());
        mDataSource.deleteDynamicsComment(this, bean);
        AppEventBus.showProgress();
    }

    @Override
    public void toShare() {
        DynamicsShareBean bean = DynamicsViewUtils.getDynamicsShareBean(dynamicsBean);
        mView.getContext().startActivity(new Intent(mView.getContext(), DynamicsShareActivity.class).putExtra("dynamics_share_bean", bean));
    }

    @Override
    public Intent getIntentData(Intent intent) {
        // Before the detail has loaded, the intent is returned with no extras added.
        if (null != dynamicsBean) {
            intent.putExtra("dynamics_comment_like_status", dynamicsBean.getLikeStatus());
            intent.putExtra("dynamics_comment_like_num", dynamicsBean.getLikeCount());
            intent.putExtra("dynamics_comment_num", dynamicsBean.getCommentNum());
        }
        return intent;
    }

    // 评论点赞
    public void likeComment() {
        CommentLikeRequestBean bean = new CommentLikeRequestBean();
        // Sends 0 (unlike) when the comment is liked ("1") and 1 otherwise. `getLikeStatus` must
        // not be null here.
        bean.setLike(tempBean.getLikeStatus().equals("1") ? 0 : 1);
        bean.setCommentId(tempBean.getId());
        // Queued before the request goes out, so the reply handler can find it at the head.
        pendingLikeComments.add(tempBean);
        mDataSource.commentLike(this, bean);
    }

    @Override
    public void setAnonymous(int type) {
        this.anonymous = type;
    }

    @Override
    public void touchLikeView() {
        ActivityLikeRequestBean bean = new ActivityLikeRequestBean();
        // Toggles the post's like and targets the transmit ticket when it is non-empty, or else
        // the post's own ticket.
        bean.setLike(TextUtils.equals(dynamicsBean.getLikeStatus(), "1") ? 0 : 1);
        bean.setTicket(TextUtils.isEmpty(dynamicsBean.getTransmitTicket()) ? dynamicsBean.getTicket() : dynamicsBean.getTransmitTicket());
        mDataSource.activityLike(this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS)
    public void deleteDynamicsSuccess(JustSuccessMessageResponseBean bean) {
        AppEventBus.hideProgress();
        // Status 0 means the delete worked; any other status shows the server's message.
        if (bean.getStatus() == 0) {
            Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mView.getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS)
    public void deleteDynamicsFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMENT_LIKE)
    public void commentLikeSuccess(JustSuccessResponseBean bean) {
        mView.dismissLoadingView();
        AppEventBus.hideProgress();
        // Applies to the comment the oldest pending like request was sent for, in request order.
        ActivityCommentListResponseBean.ListBean tempBean = pendingLikeComments.remove(0);
        int currentLike;
        // An empty like count counts as 0. For example, with "" and status "0" the comment becomes
        // status "1" with count "1".
        if (TextUtils.isEmpty(tempBean.getLikeNum())) {
            currentLike = 0;
        } else {
            currentLike = Integer.valueOf(tempBean.getLikeNum());
        }
        if (tempBean.getLikeStatus().equals("0")) {
            tempBean.setLikeStatus("1");
            currentLike += 1;
        } else {
            tempBean.setLikeStatus("0");
            currentLike -= 1;
        }
        tempBean.setLikeNum(String.valueOf(currentLike));
        commentAdapter.notifyDataSetChanged();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMENT_LIKE)
    public void commentLikeFailed() {
        // Drops the head without touching the comment, which keeps later replies aligned with
        // their requests.
        pendingLikeComments.remove(0);
        mView.dismissLoadingView();
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentSuccess(AddDynamicsCommentResponseBean bean) {
        AppEventBus.hideProgress();
        mView.refreshAddView();
        // Reloads from page 1 so the new comment and the new total appear.
        refreshComment();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT)
    public void deleteCommentSuccess(String bean) {
        AppEventBus.hideProgress();
        // The reply arrives as a raw string, and any occurrence of "1" in it counts as success.
        if (bean.contains("1")) {
            refreshComment();
        } else {
            Toast.makeText(mView.getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT)
    public void deleteCommentFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();
        // The status is flipped first, and the count then moves by +1 if the new status is "1",
        // else by -1. For example, status "0" with count "5" becomes "1" and "6".
        dynamicsBean.setLikeStatus(TextUtils.equals(dynamicsBean.getLikeStatus(), "1") ? "0" : "1");
        dynamicsBean.setLikeCount(String.valueOf(Integer.valueOf(dynamicsBean.getLikeCount()) + (TextUtils.equals(dynamicsBean.getLikeStatus(), "1") ? 1 : -1)));
        mView.updateLikeNum(Integer.parseInt(dynamicsBean.getLikeStatus()), dynamicsBean.getLikeCount());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        AppEventBus.hideProgress();
    }

}

/*
 * Drives a news or flash-post detail screen: it reads the screen arguments, loads either the post
 * detail or the saved state, and fetches paged comment and forward lists 20 rows at a time. Each
 * DataSource call passes this presenter, and the reply comes back to the method annotated with the
 * matching API event. The shared fields ticket and id key most requests. likeStatus and likeCount
 * are seeded by whichever detail response arrives and are then toggled locally. The
 * pendingLikeComments queue pairs each comment-like reply with the comment it was sent for, in
 * request order.
 */
package com.brisatia.ui.news_comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.dynamics.RelationBean;
import com.brisatia.common.bean.request.ActivityCommentListRequestBean;
import com.brisatia.common.bean.request.ActivityLikeRequestBean;
import com.brisatia.common.bean.request.ActivityTransmitListRequestBean;
import com.brisatia.common.bean.request.AddDynamicsCommentRequestBean;
import com.brisatia.common.bean.request.ChannelDetailRequestBean;
import com.brisatia.common.bean.request.CollectClipboardRequestBean;
import com.brisatia.common.bean.request.CommentLikeRequestBean;
import com.brisatia.common.bean.request.DeleteDynamicsCommentRequestBean;
import com.brisatia.common.bean.request.DynamicsDetailRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.FocusMediaSourceRequestBean;
import com.brisatia.common.bean.request.GetCollectNewsStateRequestBean;
import com.brisatia.common.bean.request.SimillarNewsRequestBean;
import com.brisatia.common.bean.request.UnCollectNewsRequestBean;
import com.brisatia.common.bean.response.ActivityCommentListResponseBean;
import com.brisatia.common.bean.response.ActivityTransmitListResponseBean;
import com.brisatia.common.bean.response.AddDynamicsCommentResponseBean;
import com.brisatia.common.bean.response.ChannelDetailResponseBean;
import com.brisatia.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.common.bean.response.DynamicsDetailResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.FocusMediaSourceResponseBean;
import com.brisatia.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.common.bean.response.JustSuccessMessageResponseBean;
import com.brisatia.common.bean.response.JustSuccessResponseBean;
import com.brisatia.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.common.bean.response.UnCollectNewsResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.common.utils.LoginUtils;
import com.brisatia.ui.forward.ForwardActivity;
import com.brisatia.ui.forward.ForwardBean;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the contract's View to the DataSource and keeps the screen's state between calls and
 * their asynchronous replies.
 */
public class NewsCommentPresenterImpl extends BasePresenterImpl implements NewsCommentContract.Presenter {

    private NewsCommentContract.View mView;
    /**
     * Key sent with the comment list, forward list, post like and post detail requests, and used
     * as relateId for new comments.
     */
    private String ticket;
    /**
     * Sent with the post detail request and as newsId for similar news; similarNews sends nothing
     * while it is empty.
     */
    private String id;
    /**
     * Number of the last requested comment page, with 0 meaning none yet; getCommentList
     * pre-increments it, so the first request asks for page 1.
     */
    private int commentPage = 0;
    /**
     * Same scheme as commentPage, but for the forward list.
     */
    private int forwardPage = 0;
    private NewsCommentAdapter commentAdapter;
    private NewsForwardAdapter forwardAdapter;
    private LinearLayout linearLayout;
    /**
     * Like count kept as a string from the detail response; activityLikeSuccess parses it, changes
     * it and stores it back.
     */
    private String likeCount;
    /**
     * 1 means the current user likes the item; any other value counts as not liked.
     */
    private int likeStatus;
    private String type;
    /**
     * Anonymity degree for new comments, 1 by default; addComment turns it into the request's
     * anonymous fields.
     */
    private int anonymous = 1;
    /**
     * Stays null until channel detail succeeds; getForwardBean reads it for the kcb, recommend and
     * common sources.
     */
    private ChannelDetailResponseBean mChannelDetailResponseBean;
    /**
     * Set by the post detail reply; getForwardBean reads it for the flash source.
     */
    private DynamicsDetailResponseBean dynamicsBean;
    private String mediaSourceId;
    private String mediaSourceName;
    /**
     * Initialised from the "1" focus flag in channel detail, and flipped only when a subscribe
     * reply reports "success".
     */
    private boolean isSubscribe;
    /**
     * Source tag from the arguments that selects which detail bean getForwardBean copies.
     */
    private String from;
    private NewsCommandAdapter mCommandAdapter;
    /**
     * Last comment that was long-pressed or had its like button tapped; delComment and likeComment
     * act on this item.
     */
    private ActivityCommentListResponseBean.ListBean commentBeans;
    /**
     * FIFO of comments with a like request in flight; each likeComment appends one, and each like
     * success or failure removes the head.
     */
    private final List<ActivityCommentListResponseBean.ListBean> pendingLikeComments = new ArrayList<>();
    private String url;
    /**
     * Id of the saved entry for url; non-empty means the page is saved, and collection() toggles
     * on this.
     */
    private String collectId;

    /**
     * Registers itself with the view at once, so the view can call presenter methods from then on.
     */
    public NewsCommentPresenterImpl(DataSource dataSource, NewsCommentContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Reads arguments first, because the branch below and every list request depend on url, ticket
     * and id.
     */
    @Override
    public void setArg(Bundle args) {
        if (args != null) {
            ticket = args.getString("news_comment_ticket");
            id = args.getString("news_comment_id");
            url = args.getString("news_comment_url");
            from = args.getString("news_comment_from");
        }
        // With no url the post detail is loaded; with a url, the saved state is queried only for
        // logged-in users, so a logged-out user keeps a null collectId and collection() would send
        // a save request.
        if (TextUtils.isEmpty(url)) {
            getDynamicDetail();
        } else if (LoginUtils.isLogin(mView.getContext())) {
            GetCollectNewsStateRequestBean bean = new GetCollectNewsStateRequestBean();
            bean.setUrl(url);
            mDataSource.getCollectNewsState(this, bean);
        }
        // The adapters are built before the list requests, because the list success handlers write
        // straight into them.
        initCommentAdapter();
        initForwardAdapter();
        initCommandAdapter();
        getCommentList();
        getForwardList();
    }

    /**
     * The load-more callback requests the next forward page; the adapter reaches the view through
     * getForwardAdapter.
     */
    private void initForwardAdapter() {
        forwardAdapter = new NewsForwardAdapter();
        forwardAdapter.setOnLoadMoreListener(this::getForwardList, mView.getRecyclerView());
        forwardAdapter.setEmptyView(mView.getForwardEmptyView());
    }

    private void getDynamicDetail() {
        DynamicsDetailRequestBean requestBean = new DynamicsDetailRequestBean();
        requestBean.setId(id);
        requestBean.setTicket(ticket);
        requestBean.setDebug(1);
        mDataSource.getDynamcisDetail(this, requestBean);
    }

    /**
     * Keeps the bean for forwarding and seeds the like state that touchLikeView and
     * activityLikeSuccess toggle.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DYNAMICS_DETAIL)
    public void dynamicsDetailSuccess(DynamicsDetailResponseBean bean) {
        AppEventBus.hideProgress();
        dynamicsBean = bean;
        mView.updateFlashView(dynamicsBean);
        likeCount = dynamicsBean.getLikeCount();
        likeStatus = dynamicsBean.getLikeStatus();
        mView.updateLikeNum(likeStatus, likeCount);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DYNAMICS_DETAIL)
    public void dynamicsDetailFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE)
    void returnClipboardSuccess(GetCollectNewsStateResponseBean bean) {
        collectId = bean.getCollectId();
        mView.updateCollection(!TextUtils.isEmpty(collectId));
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE)
    void returnClipboardFailed() {

    }

    /**
     * The reply arrives in onChannelDetailSuccess, which fills the like, media-source and
     * subscribe state.
     */
    @Override
    public void channelDetail(String ticket, LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
        ChannelDetailRequestBean requestBean = new ChannelDetailRequestBean();
        requestBean.setTicket(ticket);
        mDataSource.channelDetail(this, requestBean);
    }

    /**
     * Asks for the opposite of the current state (status 1 sends 0, anything else sends 1); local
     * state changes only in activityLikeSuccess.
     */
    @Override
    public void touchLikeView() {// 喜欢点击
        ActivityLikeRequestBean requestBean = new ActivityLikeRequestBean();
        requestBean.setLike(likeStatus == 1 ? 0 : 1);
        requestBean.setTicket(ticket);
        mDataSource.activityLike(this, requestBean);
    }

    /**
     * Starts ForwardActivity with a ForwardBean built from whichever detail was loaded.
     */
    @Override
    @CheckLogin
    public void toForward() {//转发
        Intent intent = new Intent(mView.getContext(), ForwardActivity.class);
        intent.putExtra("forward_share_bean", getForwardBean());
        mView.getContext().startActivity(intent);
    }

    /**
     * The flash source copies the post detail with transmitSource "1", and its relations are
     * products, agencies, persons and themes joined in that order. The kcb, recommend and common
     * sources copy channel detail with "3". Any other source returns an empty bean.
     */
    private ForwardBean getForwardBean() {
        ForwardBean shareBean = new ForwardBean();

        switch (from) {
            case "news_comment_from_flash":
                shareBean.setContent(dynamicsBean.getContent());
                shareBean.setTicket(dynamicsBean.getTicket());
                shareBean.setTransmitSource("1");
                shareBean.setLinkImage(dynamicsBean.getLinkImg());
                shareBean.setLinkTitle(dynamicsBean.getLinkTitle());
                shareBean.setLinkUrl(dynamicsBean.getLinkUrl());
                List<RelationBean> relationBeans = new ArrayList<>();
                relationBeans.addAll(dynamicsBean.getProductArr());
                relationBeans.addAll(dynamicsBean.getAgencyArr());
                relationBeans.addAll(dynamicsBean.getPersonArr());
                relationBeans.addAll(dynamicsBean.getThemeArr());
                shareBean.setRelationBeans(relationBeans);
                shareBean.setImageBeans(dynamicsBean.getImages());
                break;
            case "news_comment_from_kcb":
            case "news_comment_from_recommend":
            case "news_comment_from_common": {
                // If channel detail has not arrived yet, the bean stays empty for these sources.
                if (mChannelDetailResponseBean != null) {
                    shareBean.setContent(mChannelDetailResponseBean.getContent());
                    shareBean.setTicket(mChannelDetailResponseBean.getTicket());
                    shareBean.setTransmitSource("3");
                    shareBean.setLinkImage(mChannelDetailResponseBean.getLinkImg());
                    shareBean.setLinkTitle(mChannelDetailResponseBean.getLinkTitle());
                    shareBean.setLinkUrl(mChannelDetailResponseBean.getLinkUrl());
                }
            }
            break;
        }
        return shareBean;
    }

    /**
     * Wires long-press delete, comment likes and the anonymous-name toggles, then hands the
     * adapter to the view.
     */
    private void initCommentAdapter() {
        commentAdapter = new NewsCommentAdapter();
        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @CheckLogin
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {//长按删除
                // Remembered so that delComment, which runs after the dialog is confirmed, knows
                // which comment id to delete.
                commentBeans = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
                if (commentBeans != null) {
                    // Only comments flagged isOwn == 1 open the delete dialog; long presses on
                    // other comments just record the item.
                    if (commentBeans.getIsOwn() == 1) {
                        mView.delDialog();
                    }
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.comment_like: {
                        // Must be set before likeComment, which reads the field rather than taking
                        // a parameter.
                        commentBeans = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
                        likeComment();
                    }
                    break;
                    case R.id.comment_anonymous_root_image: {
                        ActivityCommentListResponseBean.ListBean item = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
                        // Tapping the image sets showQid to true and tapping the text sets it to
                        // false; notifyDataSetChanged redraws every row to show the change.
                        item.setShowQid(true);
                        commentAdapter.notifyDataSetChanged();
                    }
                    break;
                    case R.id.comment_anonymous_root_text: {
                        ActivityCommentListResponseBean.ListBean item = (ActivityCommentListResponseBean.ListBean) adapter.getItem(position);
                        item.setShowQid(false);
                        commentAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        });

        commentAdapter.setOnLoadMoreListener(this::getCommentList, mView.getRecyclerView());
        commentAdapter.setEmptyView(mView.getCommentEmptyView());
        mView.setCommentAdapter(commentAdapter);
        type = "news_comment_type_comment";
    }

    /**
     * Resetting to 0 makes the next request page 1, so the success handler replaces the list
     * instead of appending to it.
     */
    private void refreshComment() {
        commentPage = 0;
        getCommentList();
    }

    private void refreshForward() {
        forwardPage = 0;
        getForwardList();
    }

    /**
     * Deletes the comment recorded by the last long press; deleteCommentSuccess then reloads the
     * list from page 1.
     */
    @Override
    public void delComment() {//删除评论
        DeleteDynamicsCommentRequestBean requestBean1 = new DeleteDynamicsCommentRequestBean();
        requestBean1.setCommentId(commentBeans.getId());
        mDataSource.deleteDynamicsComment(this, requestBean1);
        AppEventBus.showProgress();
    }

    @Override
    public void feedBack(String c1, String c2, String desc, String type) {//反馈
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        requestBean.setType(type);
        requestBean.setDesc(desc);
        mDataSource.editFeedBack(this, requestBean);
    }

    @Override
    public void setAnonymous(int degree) {//设置匿名等级
        anonymous = degree;
    }

    /**
     * Pre-increments before sending, so after pages 1 and 2 have loaded, the next call asks for
     * page 3. The page size of 20 matches the under-20 end check in getTransmitListSuccess.
     */
    private void getForwardList() {
        ActivityTransmitListRequestBean requestBean = new ActivityTransmitListRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(20);
        requestBean.setPage(++forwardPage);
        mDataSource.activityTransmitList(this, requestBean);
    }

    /**
     * Same paging as getForwardList, driven by commentPage.
     */
    private void getCommentList() {
        ActivityCommentListRequestBean requestBean = new ActivityCommentListRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setNum(20);
        requestBean.setPage(++commentPage);
        mDataSource.getCommentList(this, requestBean);
    }

    /**
     * Degree 2 sends anonymous 1 with degree 2, degree 1 sends anonymous 1 with degree 1, and any
     * other value (for example 0) sends anonymous 0 with no degree.
     */
    @Override
    public void addComment(String content) {// 提交评论
        AddDynamicsCommentRequestBean requestBean2 = new AddDynamicsCommentRequestBean();
        requestBean2.setComment(content);
        requestBean2.setRelateId(ticket);
        if (anonymous == 2) {
            requestBean2.setAnonymous(1);
            requestBean2.setAnonymousDegree(2);
        } else if (anonymous == 1) {
            requestBean2.setAnonymous(1);
            requestBean2.setAnonymousDegree(1);
        } else {
            requestBean2.setAnonymous(0);
        }
        mDataSource.addDynamicsComment(this, requestBean2);
        AppEventBus.showProgress();
    }

    /**
     * The ticket parameter shadows the field, so the request uses the caller's value while newsId
     * comes from the id field.
     */
    @Override
    public void similarNews(String type, String ticket) {//相关推荐
        SimillarNewsRequestBean requestBean = new SimillarNewsRequestBean();
        requestBean.setTicket(ticket);
        requestBean.setRelateType(type);
        requestBean.setNewsId(id);
        if (!TextUtils.isEmpty(id)) {
            mDataSource.similarNews(this, requestBean);
        }
    }

    @Override
    public NewsCommentAdapter getCommentAdapter() {//评论
        type = "news_comment_type_comment";
        return commentAdapter;
    }

    @Override
    public NewsForwardAdapter getForwardAdapter() {//转发
        type = "news_comment_type_forward";
        return forwardAdapter;
    }

    /**
     * With no collectId it saves url under the given title; otherwise it removes the saved entry
     * by collectId.
     */
    @Override
    public void collection(String title) {
        if (TextUtils.isEmpty(collectId)) {
            CollectClipboardRequestBean requestBean = new CollectClipboardRequestBean();
            requestBean.setTitle(title);
            requestBean.setUrl(url);
            mDataSource.collectClipboard(this, requestBean);
        } else {
            UnCollectNewsRequestBean requestBean = new UnCollectNewsRequestBean();
            requestBean.setCollectId(collectId);
            mDataSource.unCollectNews(this, requestBean);
        }
    }

    /**
     * Sends "0" while subscribed and "1" otherwise; isSubscribe flips only when the reply reports
     * success.
     */
    @Override
    public void subscribe() {
        FocusMediaSourceRequestBean requestBean = new FocusMediaSourceRequestBean();
        requestBean.setFocusFlag(isSubscribe ? "0" : "1");
        requestBean.setMediaSourceId(mediaSourceId);
        requestBean.setMediaSourceName(mediaSourceName);
        mDataSource.focusMediaSource(this, requestBean);
        AppEventBus.showProgress();
    }

    /**
     * A comment with status "1" sends like 0, and any other status sends 1. The item joins the
     * queue before the request goes out, so the reply handler can find it.
     */
    public void likeComment() {// 评论点赞
        CommentLikeRequestBean requestBean2 = new CommentLikeRequestBean();
        requestBean2.setLike(commentBeans.getLikeStatus().equals("1") ? 0 : 1);
        requestBean2.setCommentId(commentBeans.getId());
        pendingLikeComments.add(commentBeans);
        mDataSource.commentLike(this, requestBean2);
    }

    /**
     * The whole list is set at once and load-more is closed; an empty list hides the
     * recommendation view.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SIMILAR_NEWS)
    void similarNewsSuccess(SimilarNewsResponseBean bean) {
        mCommandAdapter.setNewData(bean.getList());
        mCommandAdapter.loadMoreEnd(true);
        if (bean.getList().size() > 0) {
            mView.showCommandView();
        } else {
            mView.hideCommandView();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SIMILAR_NEWS)
    void similarNewsFailed() {
        mView.hideCommandView();
    }

    /**
     * The reply body is not read; the state query runs again so that returnClipboardSuccess stores
     * the new collectId and updates the view.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COLLECTION_CLIPBOARD)
    void onCollectionSuccess(CollectClipboardResponseBean bean) {
        //添加成功
        Toast.makeText(mView.getContext(), "已收藏", Toast.LENGTH_SHORT).show();
        GetCollectNewsStateRequestBean requestBean = new GetCollectNewsStateRequestBean();
        requestBean.setUrl(url);
        mDataSource.getCollectNewsState(this, requestBean);
    }

    /**
     * Clearing collectId makes the next collection() call save the page again.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_UN_COLLECT_NEWS)
    void onUnCollectNewsSuccess(UnCollectNewsResponseBean bean) {
        collectId = "";
        Toast.makeText(mView.getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
        mView.updateCollection(false);
    }


    /**
     * Page 1 replaces the rows and later pages append. For example, page 1 with 20 rows keeps
     * load-more open, and page 2 with 7 rows is appended and ends paging.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TRANSMIT_LIST)
    void getTransmitListSuccess(ActivityTransmitListResponseBean bean) {
        if (forwardPage == 1) {
            forwardAdapter.setNewData(bean.getList());
        } else {
            forwardAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            forwardAdapter.loadMoreEnd(true);
        } else {
            forwardAdapter.loadMoreComplete();
        }
        mView.updateTransmitNumber(bean.getCount());
    }

    /**
     * Uses the same page logic as the forward list, then sets the adapter on the view again and
     * shows the total comment count.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_COMMENT_LIST)
    public void getCommentListSuccess(ActivityCommentListResponseBean bean) {
        AppEventBus.hideProgress();
        if (commentPage == 1) {
            commentAdapter.setNewData(bean.getList());
        } else {
            commentAdapter.addData(bean.getList());
        }
        if (bean.getList().size() < 20) {
            commentAdapter.loadMoreEnd(true);
        } else {
            commentAdapter.loadMoreComplete();
        }
        mView.setCommentAdapter(commentAdapter);
        mView.updateCommentNumber(bean.getCount());
    }


    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_COMMENT_LIST)
    public void getCommentListFailed() {
        AppEventBus.hideProgress();
    }


    /**
     * Status 0 shows the success toast; any other status shows the server's message.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS)
    public void deleteDynamicsSuccess(JustSuccessMessageResponseBean bean) {//删除动态
        AppEventBus.hideProgress();
        if (bean.getStatus() == 0) {
            Toast.makeText(mView.getContext(), "删除成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mView.getContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS)
    public void deleteDynamicsFailed() {//删除动态
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COMMENT_LIKE)
    public void commentLikeSuccess(JustSuccessResponseBean bean) {//点赞
        // Applies to the item the oldest pending like request was sent for, in request order.
        ActivityCommentListResponseBean.ListBean commentBeans = pendingLikeComments.remove(0);
        // An empty likeNum counts as 0 before the change, so the first like on such a comment
        // shows 1.
        int likeNum;
        if (TextUtils.isEmpty(commentBeans.getLikeNum())) {
            likeNum = 0;
        } else {
            likeNum = Integer.valueOf(commentBeans.getLikeNum());
        }
        // The toggle follows the item's current status, not the value that was sent. For example,
        // status "0" with likeNum "5" becomes "1" with "6".
        if (TextUtils.equals(commentBeans.getLikeStatus(), "0")) {
            commentBeans.setLikeStatus("1");
            ++likeNum;
        } else {
            commentBeans.setLikeStatus("0");
            --likeNum;
        }
        commentBeans.setLikeNum(String.valueOf(likeNum));
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * Drops the head of the queue so it stays in step with the requests still waiting for a reply.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COMMENT_LIKE)
    public void commentLikeFailed() {//点赞
        pendingLikeComments.remove(0);
        AppEventBus.hideProgress();
    }


    /**
     * Reloads from page 1 so the new comment shows up in the refreshed list.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentSuccess(AddDynamicsCommentResponseBean bean) {//添加动态评论
        AppEventBus.hideProgress();
        refreshComment();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ADD_DYNAMICS_COMMENT)
    public void addCommentFailed() {//添加动态评论
        AppEventBus.hideProgress();
    }

    /**
     * The raw reply counts as success when it contains a "1" anywhere; success reloads comments
     * from page 1.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT)
    public void deleteCommentSuccess(String result) {//删除评论
        AppEventBus.hideProgress();
        if (result.contains("1")) {
            refreshComment();
        } else {
            Toast.makeText(mView.getContext(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_DELETE_DYNAMICS_COMMENT)
    public void deleteCommentFailed() {//删除评论
        AppEventBus.hideProgress();
    }


    /**
     * likeStatus comes as a string and is parsed to an int here. The media view is told whether
     * mediaSourceId is empty, and the loading views are closed once the data is shown.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CHANNEL_DETAIL)
    void onChannelDetailSuccess(ChannelDetailResponseBean bean) {
        mChannelDetailResponseBean = bean;
        likeStatus = Integer.parseInt(bean.getLikeStatus());
        likeCount = bean.getLikeCount();
        mView.updateLikeNum(likeStatus, likeCount);

        mediaSourceId = bean.getMediaSourceId();
        mediaSourceName = bean.getMediaSourceName();
        isSubscribe = TextUtils.equals("1", bean.getIsFocusMediaSource());
        mView.updateMediaView(TextUtils.isEmpty(mediaSourceId), mediaSourceName, bean.getLogo(), bean.getCreateTime());
        mView.updateSubscribeView(isSubscribe);
        mView.updateMediaSourceId(bean.getMediaSourceId());
        mView.hideScrollView();
        mView.dismissLoadingView();
    }

    /**
     * Tapping a recommended item opens WebViewActivity with that item's QmpUrl under the "url"
     * extra.
     */
    private void initCommandAdapter() {
        mCommandAdapter = new NewsCommandAdapter();
        mCommandAdapter.setOnItemClickListener((adapter, view, position) -> {
            SimilarNewsResponseBean.ListBean item = (SimilarNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", item.getQmpUrl());
            mView.getContext().startActivity(intent);
        });
        mView.updateCommandAdapter(mCommandAdapter);
    }

    /**
     * Only hides the scroll view; like and media state keep their defaults.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CHANNEL_DETAIL)
    void onChannelDetailFailed() {
        mView.hideScrollView();
    }

    /**
     * Flips the status and moves the count the same way: status 0 with "10" becomes 1 with "11",
     * and status 1 with "11" becomes 0 with "10".
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeSuccess(JustSuccessResponseBean bean) {
        AppEventBus.hideProgress();
        likeStatus = likeStatus == 1 ? 0 : 1;
        int count = Integer.valueOf(likeCount);
        likeCount = String.valueOf(count + (likeStatus == 1 ? 1 : -1));
        mView.updateLikeNum(likeStatus, likeCount);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_ACTIVITY_LIKE)
    public void activityLikeFailed() {
        AppEventBus.hideProgress();
    }

    /**
     * Only shows a thank-you toast; the reply body is not read.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void feedSuccess(EditFeedBackResponseBean bean){
        Toast.makeText(mView.getContext(), "感谢您的反馈", Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void feedFailed(){
        Toast.makeText(mView.getContext(), "反馈失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Any message other than "success" leaves isSubscribe and the view unchanged.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FOCUS_MEDIA_SOURCE)
    void themeFocusSuccess(FocusMediaSourceResponseBean bean) {
        AppEventBus.hideProgress();
        if ("success".equals(bean.getMessage())) {
            isSubscribe = !isSubscribe;
            mView.updateSubscribeView(isSubscribe);
            Toast.makeText(mView.getContext(), isSubscribe ? "订阅成功" : "已取消订阅", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only closes the progress started by subscribe; the subscribe state stays as it was.
     */
    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FOCUS_MEDIA_SOURCE)
    void themeFocusFailed(ErrorData errorData) {
        AppEventBus.hideProgress();
    }
}

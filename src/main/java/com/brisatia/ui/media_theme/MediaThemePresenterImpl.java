/*
 * Loads a media source's detail and its paged activity list through the data source, and toggles
 * the subscription to that source. Replies arrive at methods marked OnApiSuccess or OnApiFailed,
 * matched by API event type. setExtra must supply the media source id before the detail request. A
 * refresh builds the request bean and the adapter that later next-page loads reuse. The detail
 * reply sets the name and subscription state that the subscribe request sends. Time cursors from
 * each activity reply decide where the next refresh or next page starts.
 */
package com.brisatia.ui.media_theme;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.FocusMediaSourceRequestBean;
import com.brisatia.common.bean.request.MediaSourceActivityRequestBean;
import com.brisatia.common.bean.request.MediaSourceDetailRequestBean;
import com.brisatia.common.bean.response.ErrorData;
import com.brisatia.common.bean.response.FocusMediaSourceResponseBean;
import com.brisatia.common.bean.response.MediaSourceActivityResponseBean;
import com.brisatia.common.bean.response.MediaSourceDetailResponseBean;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.news_comment.NewsCommentActivity;

/**
 * 新媒体主题Presenter
 */
public class MediaThemePresenterImpl extends BasePresenterImpl implements MediaThemeContract.Presenter {

    /**
     * Sent as the loading type of the activity request, and read back from the same bean to decide
     * how a reply is applied.
     */
    private static final String CHANNEL_INFORMATION_NEXT = "next";     //下一页
    private static final String CHANNEL_INFORMATION_REFRESH = "refresh";   //刷新

    /**
     * 当前页面
     */
    private MediaThemeContract.View mView;

    /**
     * 当前页面数据适配器
     */
    private MediaThemeAdapter mAdapter;
    /**
     * 当前页面信息请求实体类
     */
    private MediaSourceActivityRequestBean mRequestBean;

    /**
     * Starts false, is set from the detail reply, and is flipped after each confirmed subscribe or
     * unsubscribe.
     */
    private boolean isSubscribe;        //是否订阅
    private String mediaSourceId;
    /**
     * Comes from the detail reply and is sent with the subscribe request.
     */
    private String mediaSourceName;
    /**
     * Paging cursors: min from the last response, for the next page; max from the last refresh,
     * for a refresh.
     */
    private String minCreateTime;
    private String maxCreateTime;

    public MediaThemePresenterImpl(MediaThemeContract.View view, DataSource dataSource) {
        super(dataSource);
        mView = view;
        // The presenter registers itself with the view, so creating it is enough to wire the pair.
        mView.setPresenter(this);
    }

    @Override
    public void getThemeDetail() {
        MediaSourceDetailRequestBean mediaSourceDetailRequestBean = new MediaSourceDetailRequestBean();
        mediaSourceDetailRequestBean.setMediaSourceId(mediaSourceId);
        mDataSource.mediaSourceDetail(this, mediaSourceDetailRequestBean);
    }

    @Override
    public void setExtra(Bundle extra) {
        // The media source id comes from the "media_source_id" key of the screen arguments.
        mediaSourceId = extra.getString("media_source_id");
    }

    @Override
    public void getMoreInformation() {
        // Reuses the bean from the last refresh and changes only the loading type and the cursor,
        // so the page size "20" and the media source id carry over.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setTimeInterval(minCreateTime);
        mDataSource.mediaSourceActivity(this, mRequestBean);

        // The adapter is created lazily, on whichever of refresh or next page runs first.
        if (mAdapter == null) {
            initAdapter();
        }
    }

    @Override
    public void refreshInformation() {
        // Each refresh starts from a new bean with a page size of "20". On the first refresh
        // maxCreateTime is still null, because it is set only by a refresh reply.
        mRequestBean = new MediaSourceActivityRequestBean();
        mRequestBean.setNum("20");
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mRequestBean.setTimeInterval(maxCreateTime);
        mRequestBean.setMediaSourceId(mediaSourceId);
        mDataSource.mediaSourceActivity(this, mRequestBean);

        if (mAdapter == null) {
            initAdapter();
        }
    }

    private void initAdapter() {
        mAdapter = new MediaThemeAdapter();

        // The no-value layout is shown while the list is empty. Reaching the end of the list calls
        // getMoreInformation for the next page.
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setOnLoadMoreListener(this::getMoreInformation, mView.getRecyclerView());
        mView.updateAdapter(mAdapter);

        // A tapped row opens the comment screen with that item's activity id, ticket and link url,
        // marked as coming from the recommend source.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MediaSourceActivityResponseBean.ListBean item = mAdapter.getItem(position);
            //点击item跳转到评论界面
            mAdapter.notifyDataSetChanged();
            Intent intent = ((new Intent(mView.getContext(), NewsCommentActivity.class)));
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", item.getActivityId());
            intent.putExtra("news_comment_ticket", item.getTicket());
            intent.putExtra("news_comment_url", item.getLinkUrl());
            mView.getContext().startActivity(intent);
        });
    }

    @Override
    public void themeFocus() {
        FocusMediaSourceRequestBean mediaSourceRequestBean = new FocusMediaSourceRequestBean();
        // The flag sends the opposite of the current state: "0" to unsubscribe when subscribed,
        // "1" to subscribe otherwise. The progress shown next is hidden by either reply handler.
        mediaSourceRequestBean.setFocusFlag(isSubscribe ? "0" : "1");
        mediaSourceRequestBean.setMediaSourceId(mediaSourceId);
        mediaSourceRequestBean.setMediaSourceName(mediaSourceName);

        mDataSource.focusMediaSource(this, mediaSourceRequestBean);
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MEDIA_SOURCE_DETAIL)
    void getThemeDetailSuccess(MediaSourceDetailResponseBean mediaSourceDetailResponseBean) {
        // Saved for the later subscribe request as well as shown in the title.
        mediaSourceName = mediaSourceDetailResponseBean.getMediaSourceName();
        //更新标题
        mView.updateTitleView(mediaSourceName, mediaSourceDetailResponseBean.getLogo());
        //更新主体内容
        mView.updateContentView(mediaSourceDetailResponseBean.getDescription());
        //更新订阅状态
        isSubscribe = TextUtils.equals(mediaSourceDetailResponseBean.getIsFocus(), "1");
        // Only an isFocus of exactly "1" counts as subscribed; null or any other value shows the
        // unsubscribed button.
        mView.updateSubscribeView(isSubscribe);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MEDIA_SOURCE_DETAIL)
    void getThemeDetailFailed() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_MEDIA_SOURCE_ACTIVITY)
    void mediaActivitySuccess(MediaSourceActivityResponseBean responseBean) {
        // The switch reads the type of the last request sent: a refresh replaces the list, while a
        // next page or any other type appends to it.
        switch (mRequestBean.getLoadingType()) {
            case CHANNEL_INFORMATION_REFRESH:
                mAdapter.setNewData(responseBean.getList());
                break;
            case CHANNEL_INFORMATION_NEXT:
                mAdapter.addData(responseBean.getList());
                break;
            default:
                mAdapter.addData(responseBean.getList());
                break;
        }
        //如果请求到的数据量少于pageSize说明这是最后一页了，调用loadMoreEnd
        if (responseBean.getList().size() < 20) {
            // For example, a reply with 7 items ends load-more, while one with 20 items leaves it
            // ready for another page.
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

        // The oldest cursor moves after every response; the newest moves only on a refresh.
        minCreateTime = responseBean.getMinCreateTime();
        if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())) {
            maxCreateTime = responseBean.getMaxCreateTime();
        }

        // The refresh is stopped as successful after every reply, next-page loads included.
        mView.stopRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_MEDIA_SOURCE_ACTIVITY)
    void mediaActivityFailed() {
        // A failed refresh ends the pull refresh. A failed next page re-enables load-more for retry.
        if (CHANNEL_INFORMATION_REFRESH.equals(mRequestBean.getLoadingType())) {
            mView.stopRefresh(false);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_FOCUS_MEDIA_SOURCE)
    void themeFocusSuccess(FocusMediaSourceResponseBean responseBean) {
        AppEventBus.hideProgress();
        // Only a message of exactly "success" flips the stored state, updates the button and shows
        // a toast. Any other message leaves everything as it was, with the progress already
        // hidden.
        if ("success".equals(responseBean.getMessage())) {
            isSubscribe = !isSubscribe;
            mView.updateSubscribeView(isSubscribe);
            String msg = isSubscribe ? "订阅成功" : "已取消订阅";
            Toast.makeText(mView.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_FOCUS_MEDIA_SOURCE)
    void themeFocusFailed(ErrorData errorData) {
        // A failed subscribe request only hides the progress; the stored state and the button stay
        // unchanged.
        AppEventBus.hideProgress();
    }
}

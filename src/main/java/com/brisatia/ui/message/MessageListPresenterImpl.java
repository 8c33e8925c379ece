/*
 * Loads the push message history page by page into a list whose items each open a screen chosen by
 * their send type. refreshData resets the page counter and the collected items, getData requests
 * the current page and advances the counter, and the annotated success and failure handlers
 * receive the replies. The adapter is built on the first successful reply, and its load-more
 * listener calls getData again, so the counter, the collected list and the adapter are state
 * shared by all these calls.
 */
package com.brisatia.ui.message;

import android.content.Intent;
import android.text.TextUtils;

import com.othershe.baseadapter.ViewHolder;
import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.ShowJpushHistoryRequestBean;
import com.brisatia.common.bean.request.UpdateAllUnreadCountRequestBean;
import com.brisatia.common.bean.response.PushHistoryResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.message.adapter.MessageListAdapter;
import com.brisatia.ui.webview.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListPresenterImpl extends BasePresenterImpl implements MessageContract.MessageListPresenter {

    private MessageContract.MessageListView mView;
    private List<PushHistoryResponseBean.ListBean> datas = new ArrayList<>();
    /**
     * Number of the next page to request, starting at 1; getData advances it and a failed reply
     * steps it back.
     */
    private int indexPage = 1;
    private MessageListAdapter adapter;

    public MessageListPresenterImpl(DataSource mDataSource, MessageContract.MessageListView mView) {
        super(mDataSource);
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void refreshData() {
        // 清除加载更多
        if (adapter != null) {
            // The footer views are cleared and registered again so that an end or failed footer
            // from the previous run of paging does not carry over into the refreshed list.
            adapter.clearLoadView();
            adapter.setLoadingView(R.layout.layout_footview_loading);
            adapter.setLoadEndView(R.layout.layout_footview_end);
            adapter.setLoadFailedView(R.layout.layout_footview_failed);
        }

        indexPage = 1;
        datas.clear();
        getData();
    }

    @Override
    public void getData() {
        ShowJpushHistoryRequestBean requestBean = new ShowJpushHistoryRequestBean();
        // Post-increment sends the current number and leaves the counter on the next page: after
        // refreshData sets 1, page 1 is requested and the counter becomes 2.
        requestBean.setPage(indexPage++);
        // Page size 20 must match the threshold in lastPushSuccess that decides the list has
        // ended.
        requestBean.setPageNum(20);
        mDataSource.pushHistory(this, requestBean);
    }

    /**
     * 清除新消息未读状态
     */
    @Override
    public void updateUnReader() {
        UpdateAllUnreadCountRequestBean requestBean = new UpdateAllUnreadCountRequestBean();
        requestBean.setType("新系统通知");
        mDataSource.updateAllUnreadCount(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_PUSH_HISTORY)
    void lastPushSuccess(PushHistoryResponseBean bean) {
        mView.stopRefresh();
        if (adapter == null) {
            adapter = new MessageListAdapter(mView.getContext(), null, true);
            // Clicks are routed by send type: 3 opens the web view with the item's URL and title,
            // 5 opens MessageActivity with the content and a reformatted time, 2 passes the detail
            // value to DetailUtils, and any other type does nothing.
            adapter.setOnItemClickListener((ViewHolder holder, Object o, int position) -> {
                PushHistoryResponseBean.ListBean bean1 = (PushHistoryResponseBean.ListBean) o;
                if (bean1.getSendType() == 3) {
                    MobclickAgent.onEvent(mView.getContext(), "news_webpage_enter", "news_webpage_enter_from_push");
                    Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
                    intent.putExtra("url", bean1.getUrl());
                    intent.putExtra("title", bean1.getTitle());
                    if (!TextUtils.isEmpty(bean1.getDetail())) {
                        intent.putExtra("web_is_show_bottom", true);
                        intent.putExtra("web_bottom_product", bean1.getProduct());
                        intent.putExtra("web_bottom_icon", bean1.getIcon());
                        intent.putExtra("web_bottom_lunci", bean1.getLunci());
                        intent.putExtra("web_bottom_yewu", bean1.getYewu());
                        intent.putExtra("web_bottom_detail", bean1.getDetail());
                    }
                    mView.getContext().startActivity(intent);
                } else if (bean1.getSendType() == 5) {//跳转消息详情
                    Intent intent = new Intent(mView.getContext(), MessageActivity.class);
                    intent.putExtra("content", bean1.getContent());
                    intent.putExtra("title", bean1.getTitle());
                    // The send time is parsed with a two-digit year and a time of day, then
                    // rewritten as a four-digit-year date without the time; if parsing fails, the
                    // raw send time is passed instead.
                    SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
                    try {
                        Date date = sdf.parse(bean1.getSendTime());
                        sdf = new SimpleDateFormat("yyyy-MM-dd");
                        intent.putExtra("time", sdf.format(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        intent.putExtra("time", bean1.getSendTime());
                    }
                    intent.putExtra("showView", "message_detail");
                    mView.getContext().startActivity(intent);
                } else if (bean1.getSendType() == 2) {//跳转详情请求
                    DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean1.getDetail());
                }
            });
            // Reaching the end of the list calls getData, which requests the page the counter
            // currently points at.
            adapter.setOnLoadMoreListener((isLoadMore) -> getData());
            adapter.setLoadingView(R.layout.layout_footview_loading);
            adapter.setLoadEndView(R.layout.layout_footview_end);
            adapter.setLoadFailedView(R.layout.layout_footview_failed);
            mView.setAdapter(adapter);
        }

        if (bean.getList().size() > 0) {
            datas.addAll(bean.getList());
        }
        // The whole collected list is passed each time, so the adapter shows every page fetched
        // since the last refresh.
        adapter.setNewData(datas);

        // A page shorter than 20, an empty one included, counts as the last page and switches the
        // footer to the end view; a full page of 20 leaves load-more active.
        if (bean.getList().size() < 20) adapter.loadEnd();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_PUSH_HISTORY)
    void lastPushFailed() {
        mView.stopRefresh();
        // Undoes the advance made by getData so that the same page is asked for again: if page 3
        // fails, the counter goes from 4 back to 3. After a failed first page it returns to 1.
        if (indexPage > 1) indexPage--;
        // A failed next page shows the failed footer, whose tap asks for that page again.
        if (adapter != null && indexPage > 1) adapter.loadFailed();
    }
}

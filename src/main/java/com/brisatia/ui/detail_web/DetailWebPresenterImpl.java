/*
 * Presenter for the web detail screen. It builds request beans and hands them to the data source
 * with itself as receiver, then updates the view from the annotated callbacks, one for each API
 * event type. The constructor registers it with the view through setPresenter. The similar-news
 * list goes through an adapter that is created lazily and given to the view once. A collected flag
 * is kept here: getCollectionStatus sets it from the server, and each successful collection call
 * flips it locally.
 */
package com.brisatia.ui.detail_web;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.CollectClipboardRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.GetCollectNewsStateRequestBean;
import com.brisatia.common.bean.request.SimillarNewsRequestBean;
import com.brisatia.common.bean.response.CollectClipboardResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.GetCollectNewsStateResponseBean;
import com.brisatia.common.bean.response.SimilarNewsResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.news_comment.NewsCommandAdapter;
import com.brisatia.ui.webview.WebViewActivity;

public class DetailWebPresenterImpl extends BasePresenterImpl implements DetailWebContract.Presenter {

    private DetailWebContract.View mView;
    private NewsCommandAdapter mAdapter;
    /**
     * Last known collected state; it is false until a status reply or a successful collection
     * arrives.
     */
    private boolean isCollection;

    public DetailWebPresenterImpl(DataSource dataSource, DetailWebContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void similarNews(String newsId, String relationId, String relationType) {
        // The adapter is built lazily on the first call. onSimilarNewsSuccess dereferences
        // mAdapter, so it must exist before the request goes out. Only newsId is sent; relationId
        // and relationType are not.
        if (mAdapter == null) {
            initAdapter();
        }

        SimillarNewsRequestBean requestBean = new SimillarNewsRequestBean();
        requestBean.setNewsId(newsId);
        mDataSource.similarNews(this, requestBean);
    }

    @Override
    public void collection(String title, String url) {
        CollectClipboardRequestBean requestBean = new CollectClipboardRequestBean();
        requestBean.setTitle(title);
        requestBean.setUrl(url);
        // Only success is handled, so on failure isCollection and the view stay unchanged.
        mDataSource.collectClipboard(this, requestBean);
    }

    @Override
    public void getCollectionStatus(String title, String url) {
        GetCollectNewsStateRequestBean requestBean = new GetCollectNewsStateRequestBean();
        // Only the URL identifies the item; the title parameter is not sent.
        requestBean.setUrl(url);
        mDataSource.getCollectNewsState(this, requestBean);
    }

    @Override
    public void editFeedBack(String desc, String c1, String c2) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        // Every feedback sent from this screen is filed under the same fixed category label.
        requestBean.setType("新闻资讯");
        requestBean.setDesc(desc);
        requestBean.setC1(c1);
        requestBean.setC2(c2);
        mDataSource.editFeedBack(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackSuccess(EditFeedBackResponseBean responseBean) {
        Toast.makeText(mView.getContext(),"感谢您的反馈",Toast.LENGTH_SHORT).show();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    void onFeedBackFailec() {

    }

    private void initAdapter() {
        mAdapter = new NewsCommandAdapter();
        // Tapping a similar item opens WebViewActivity on that item's getQmpUrl value, passed as
        // the "url" extra. The cast relies on the adapter holding SimilarNewsResponseBean.ListBean
        // items, which is what onSimilarNewsSuccess puts there.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SimilarNewsResponseBean.ListBean dataBean =
                    (SimilarNewsResponseBean.ListBean) adapter.getItem(position);
            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", dataBean.getQmpUrl());
            mView.getContext().startActivity(intent);
        });
        // The adapter goes to the view only here; later responses just swap its data.
        mView.updateCommandAdapter(mAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SIMILAR_NEWS)
    void onSimilarNewsSuccess(SimilarNewsResponseBean responseBean) {
        // The whole list is replaced and load-more is ended at once, so the list shows a single
        // page. The section is shown only when at least one item came back, so an empty list hides
        // it.
        mAdapter.setNewData(responseBean.getList());
        mAdapter.loadMoreEnd(true);
        if (responseBean.getList().size() > 0) {
            mView.showCommandView();
        } else {
            mView.hideCommandView();
        }
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SIMILAR_NEWS)
    void onSimilarNewsFailed() {
        mView.hideCommandView();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COLLECTION_CLIPBOARD)
    void onCollectionSuccess(CollectClipboardResponseBean responseBean) {
        // The new state is the old one flipped, not read from the response. It is right only if
        // isCollection matched the server before the call: false followed by a success gives true
        // and the collected toast.
        isCollection = !isCollection;
        Toast.makeText(mView.getContext(), isCollection ? "已收藏" : "取消收藏", Toast.LENGTH_SHORT).show();
        mView.updateCollection(isCollection);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE)
    void returnClipboardSuccess(GetCollectNewsStateResponseBean responseBean) {
        // Any non-empty collect id counts as collected; null or "" means not collected.
        isCollection = !TextUtils.isEmpty(responseBean.getCollectId());
        mView.updateCollection(isCollection);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_COLLECT_NEWS_STATE)
    void returnClipboardFailed() {
        // On failure the view is refreshed with the last known state, which is false if no status
        // was ever loaded.
        mView.updateCollection(isCollection);
    }

}

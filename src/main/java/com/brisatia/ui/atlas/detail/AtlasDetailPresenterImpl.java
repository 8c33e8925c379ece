/*
 * Loads one tag's info and toggles its subscription through the data source, then pushes the
 * results to the view. Responses come back through the methods marked with the API success and
 * failure annotations for each event type. After a subscribe succeeds it reloads the tag info, so
 * the view shows the new state.
 */
package com.brisatia.ui.atlas.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.SubScribeTagRequestBean;
import com.brisatia.common.bean.request.TagInfoRequestBean;
import com.brisatia.common.bean.response.SubScribeTagResponseBean;
import com.brisatia.common.bean.response.TagInfoResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;

public class AtlasDetailPresenterImpl extends BasePresenterImpl
        implements AtlasDetailContract.Presenter {

    private AtlasDetailContract.View mView;

    /**
     * Holds the tag from the last getTagInfo call; subscribeTag sends it, so getTagInfo must run
     * first.
     */
    private String tag;
    /**
     * Taken from the last tag-info response, and false until the first response arrives.
     */
    private boolean isSubscribe;

    public AtlasDetailPresenterImpl(DataSource dataSource, AtlasDetailContract.View view) {
        super(dataSource);
        this.mView = view;
        // Registers itself on the view during construction, so the caller does not pass the
        // presenter again.
        mView.setPresenter(this);
    }

    @Override
    public void getTagInfo(String tag) {
        this.tag = tag;
        TagInfoRequestBean bean = new TagInfoRequestBean();
        bean.setTag(tag);
        mDataSource.tagInfo(this, bean);
    }

    @Override
    public void subscribeTag() {
        SubScribeTagRequestBean request = new SubScribeTagRequestBean();
        // Sends "0" to unsubscribe when currently subscribed and "1" to subscribe otherwise.
        request.setFlag(isSubscribe ? "0" : "1");
        request.setTag(tag);
        mDataSource.subscribeTag(this, request);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_TAG_INFO)
    void onTagInfoSuccess(TagInfoResponseBean bean) {
        mView.updateSubscribeCount(bean.getSubscribeCount());
        // Only the exact string "1" counts as subscribed; null or any other value reads as not
        // subscribed.
        isSubscribe = TextUtils.equals(bean.getIsSubscribe(), "1");
        mView.updateIsSubscribe(isSubscribe);
        mView.updateImage(bean.getTagImg());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_TAG_INFO)
    void onTagInfoFailed() {
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeSuccess(SubScribeTagResponseBean bean) {
        // isSubscribe still holds the state from before the toggle here, so the message is picked
        // from it before getTagInfo refreshes it.
        Toast.makeText(mView.getContext(),
                isSubscribe ? "取消订阅" : "已订阅",
                Toast.LENGTH_SHORT).show();
        getTagInfo(tag);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SUBSCRIBE_TAG)
    void subscribeFailed() {
    }

}

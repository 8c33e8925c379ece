/*
 * Shows the album's products in a pull-to-refresh RecyclerView, sends feedback choices, and shares
 * the album link through the WeChat SDK. Its arguments carry the title, tag and share id from the
 * activity's intent. initView stores them and starts an automatic refresh, whose listener asks the
 * presenter for the first page. The presenter then supplies the adapter, header view, header count
 * and share URL through the contract methods, so a share link exists only after a first page has
 * loaded.
 */
package com.brisatia.ui.album.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.ShareView;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.wxapi.utils.WeChatUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlbumDetailFragment extends BaseFragment implements AlbumDetailContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.search_recycle)
    RecyclerView recyclerView;

    private AlbumDetailContract.Presenter mPresenter;

    private TextView mHeaderView;

    private String shareId;
    private String shareUrl;
    private String mTitle;
    private String mTag;

    /**
     * The bundle is the hosting activity's extras, so the ALBUM_DETAIL_* keys read in initView
     * must be set by whoever launches that activity.
     */
    public static AlbumDetailFragment newInstance(Bundle bundle) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Opens a feedback dialog listing the album_data choices. Picking one hides the keyboard and
     * sends that choice together with this album's tag.
     */
    @OnClick(R.id.album_detail_bottom)
    void onBottomClick() {
        new FeedDialog.Builder(mActivity)
                .setTitle(getString(R.string.album_title))
                .setFeedData(getResources().getStringArray(R.array.album_data))
                .setOnBottomClick(feed -> {
                    hideInput(recyclerView);
                    mPresenter.feedBack(mTag, feed);
                })
                .create().show();
    }

    /**
     * Called from the activity's share button. The three share targets map to the SDK's session,
     * timeline and favourite scenes, and copy does nothing.
     */
    void onDetailShare() {
        ShareView.getInstance().inActivity(mActivity)
                .locationView(recyclerView)
                .setShareListener(new ShareView.ShareListener() {

                    @Override
                    public void onShareWeChatListener() {
                        shareDetail(SendMessageToWX.Req.WXSceneSession);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        shareDetail(SendMessageToWX.Req.WXSceneTimeline);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        shareDetail(SendMessageToWX.Req.WXSceneFavorite);
                    }

                    @Override
                    public void onCopyListener() {

                    }
                })
                .show();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mTitle = getArguments().getString(AlbumDetailActivity.ALBUM_DETAIL_TITLE);
        mTag = getArguments().getString(AlbumDetailActivity.ALBUM_DETAIL_TAG);
        shareId = getArguments().getString(AlbumDetailActivity.ALBUM_DETAIL_SHARE);

        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // autoRefresh in startRefresh fires this listener, so mPresenter must already be set. The
        // activity creates the presenter in onCreate right after adding this fragment.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(mTag));
        startRefresh();
    }

    private void shareDetail(int scene) {
        // There is no link to share until the first page has supplied one.
        if (shareUrl == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        // Both the title and the description are built around the app_name string; the title also
        // contains the album title.
        msg.title = mTitle + "（分享自@" + getString(R.string.app_name) + "）";
        msg.description = "热门榜单就在@" + getString(R.string.app_name);
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        try {
            // Example: the tag "A&B" becomes "A%26B" here, and URLEncoder then turns the percent
            // sign into %25, so "A%2526B" is appended to the share URL.
            String shareTag = mTag.replaceAll("&","%26");
            wxWebpageObject.webpageUrl = shareUrl + URLEncoder.encode(shareTag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        msg.mediaObject = wxWebpageObject;
        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, scene);
    }

    @Override
    public void setPresenter(AlbumDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean refreshSuccess) {
        mSmartRefreshLayout.finishRefresh(refreshSuccess);
    }

    /**
     * mHeaderView is set only by createHeaderView. The presenter calls that when it builds the
     * adapter, before any page result reaches this method.
     */
    @Override
    public void updateHeader(String count) {
        mHeaderView.setText("收录项目" + count + "个");
    }

    @Override
    public View createHeaderView() {
        // Inflated with no parent because the adapter adds this view to the list as a header
        // itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.album_detail_header, null);
        mHeaderView = view.findViewById(R.id.album_detail_header_text);
        return view;
    }

    @Override
    public void updateAdapter(AlbumDetailAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Stored for shareDetail, which returns without sharing while this is still null.
     */
    @Override
    public void updateShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}

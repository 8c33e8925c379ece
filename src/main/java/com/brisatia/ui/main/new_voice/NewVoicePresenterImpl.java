/*
 * Presenter for a screen of content sections (banner, voice events, star products, agencies,
 * topics, financing and club), each loaded the same way: a public method builds a request bean and
 * hands it to the shared DataSource with this presenter as receiver. The reply comes back to the
 * method whose OnApiSuccess or OnApiFailed annotation names the matching event type. The success
 * handler builds or fills a list adapter, passes it to the view and tells the view whether the
 * section has data. The failure handler mostly hides the section. The financing adapter is the
 * only adapter kept in a field and reused between loads.
 */
package com.brisatia.ui.main.new_voice;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.ChannelActivityRequestBean;
import com.brisatia.common.bean.request.CooperateAgencyRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.RongziAbutmentListRequestBean;
import com.brisatia.common.bean.request.ShowActivityListRequestBean;
import com.brisatia.common.bean.request.ShowStarProductRequestBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.ChannelActivityResponseBean;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.bean.response.ShowActivityListResponseBean;
import com.brisatia.common.bean.response.ShowStarProductResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.main.discover.DiscoverFinancingAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonAdapter;
import com.brisatia.ui.news_comment.NewsCommentActivity;
import com.brisatia.ui.vc_club.VcClubAdapter;
import com.brisatia.ui.voice.VoiceClubBean;
import com.brisatia.ui.voice.voice_detail.VoiceDetailActivity;
import com.brisatia.ui.voice.voice_list.VoiceListAdapter;

/**
 * Handlers are package-private or public and are reached through their annotations rather than
 * direct calls, so renaming a handler is safe but changing its event type or parameter type breaks
 * routing.
 */
public class NewVoicePresenterImpl extends BasePresenterImpl implements NewVoiceContract.Presenter {

    /**
     * Channel id sent by showTopic to select which channel's activities fill the topic section.
     */
    public static final String VOICE_TOPIC_ID = "3416a75f4cea9109507cacd8e2f2aefc41";
    private NewVoiceContract.View mView;
    /**
     * Built lazily by showFinance and reused afterwards; getInvestChanceSuccess writes into it, so
     * it must exist before a financing reply arrives.
     */
    DiscoverFinancingAdapter financingAdapter;

    /**
     * Registers itself with the view right away, so the view can call the load methods as soon as
     * construction returns; mDataSource comes from the base class.
     */
    public NewVoicePresenterImpl(DataSource dataSource, NewVoiceContract.View view) {
        super(dataSource);
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void getBanner() {
        // Banner use code "14" selects which banner set the server returns; the list arrives in
        // onBannerIosSuccess.
        BannerIosRequestBean requestBean = new BannerIosRequestBean();
        requestBean.setBannerUse("14");
        mDataSource.bannerIos(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosSuccess(BannerIosResponseBean data) {
        // The response list is passed on unchanged; on failure nothing is done, so the view keeps
        // whatever banner it already shows.
        mView.showBanner(data.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosFailed() {

    }

    @Override
    public void showActivityList() {
        ShowActivityListRequestBean requestBean = new ShowActivityListRequestBean();
        // First page with room for three items, matching the three-item cap applied in
        // showActivityListSuccess.
        requestBean.setPage(1);
        requestBean.setNum(3);
        mDataSource.showActivityListTop(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_ACTIVITY_LIST)
    void showActivityListSuccess(ShowActivityListResponseBean data) {
        // A fresh adapter is created for every reply and handed to the view before data is set, so
        // each reload replaces the previous adapter rather than updating it.
        VoiceListAdapter adapter = new VoiceListAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's item fields are copied into string-keyed extras and the detail screen
                // is started from the view's context; the voice_from extra marks that it was
                // opened from this list.
                ShowActivityListResponseBean.ListBean listBean = (ShowActivityListResponseBean.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mView.getContext(), VoiceDetailActivity.class);
                intent.putExtra("voice_end_time", listBean.getEndTime());
                intent.putExtra("voice_from", "voice_from_list");
                intent.putExtra("voice_url", listBean.getUrl());
                intent.putExtra("voice_id", listBean.getRelateId());
                intent.putExtra("voice_is_sign", listBean.getIsSignup());
                intent.putExtra("voice_sign_url", listBean.getSignupUrl());
                intent.putExtra("voice_sign_type", listBean.getSignupType());
                mView.getContext().startActivity(intent);
            }
        });
        mView.updateVoiceListAdapter(adapter);
        // Keeps at most three rows: five items become the first three, two items stay as both.
        if (data.getList() != null && data.getList().size() < 3) {
            adapter.setNewData(data.getList());
        } else {
            adapter.setNewData(data.getList().subList(0, 3));
        }
        // Visibility is decided from the full list size, not the trimmed one, so any non-empty
        // reply shows the section.
        mView.updateVoiceList(data.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_ACTIVITY_LIST)
    void showActivityListFailed() {
        mView.updateVoiceList(false);
    }

    @Override
    public void showStarProduct() {
        ShowStarProductRequestBean requestBean = new ShowStarProductRequestBean();
        // Six star products, first page; the reply list is shown whole with no trimming.
        requestBean.setNum(6);
        requestBean.setPage(1);
        mDataSource.showStarProductTop(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_SHOW_STAR_PRODUCT)
    void showStarProductSuccess(ShowStarProductResponseBean data) {
        NewVoiceCeoAdapter adapter = new NewVoiceCeoAdapter();
        // Only child-view clicks are listened to, not whole-row clicks; the tapped item's detail
        // value is handed to DetailUtils to open the right screen.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShowStarProductResponseBean.ListBean listBean = (ShowStarProductResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        adapter.setNewData(data.getList());
        mView.updateStarAdapter(adapter);
        mView.updateStarView(data.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_SHOW_STAR_PRODUCT)
    void showStarProductFailed() {
        mView.updateStarView(false);
    }

    @Override
    public void cooperateAgency() {
        CooperateAgencyRequestBean requestBean = new CooperateAgencyRequestBean();
        requestBean.setPage(1);
        requestBean.setNum(6);
        mDataSource.cooperateAgencyFA(this, requestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencySuccess(CooperateAgencyResponseBean data) {
        VcClubAdapter adapter = new VcClubAdapter();
        // Row clicks open the agency's detail through DetailUtils, the same path used for star
        // products and financing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @CheckLogin
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperateAgencyResponseBean.ListBean listBean = (CooperateAgencyResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        adapter.setNewData(data.getList());
        mView.updateVcClubAdapter(adapter);
        mView.updateVcClubView(data.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencyFailed() {
        mView.updateVcClubView(false);
    }


    @Override
    public void showTopic() {
        ChannelActivityRequestBean channelActivityRequestBean = new ChannelActivityRequestBean();
        // Unlike the other requests, the count here is passed as a string.
        channelActivityRequestBean.setNum("3");
        channelActivityRequestBean.setChannelId(VOICE_TOPIC_ID);
        mDataSource.channelActivity(this, channelActivityRequestBean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_CHANNEL_ACTIVITY)
    void showTopicSuccess(ChannelActivityResponseBean data) {
        HomeCommonAdapter adapter = new HomeCommonAdapter();
        // Marking the item read and calling notifyDataSetChanged before starting
        // NewsCommentActivity lets the row show its read state when the user returns.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ChannelActivityResponseBean.ListBean listBean = (ChannelActivityResponseBean.ListBean) adapter1.getItem(position);
            listBean.setIsRead("1");
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(mView.getContext(), NewsCommentActivity.class);
            intent.putExtra("news_comment_from", "news_comment_from_recommend");
            intent.putExtra("news_comment_id", listBean.getActivityId());
            intent.putExtra("news_comment_ticket", listBean.getTicket());
            intent.putExtra("news_comment_url", listBean.getLinkUrl());
            mView.getContext().startActivity(intent);
        });
        // A child-view tap opens the feedback dialog for that item, passing its content, link and
        // name.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            ChannelActivityResponseBean.ListBean listBean = (ChannelActivityResponseBean.ListBean) baseQuickAdapter.getItem(i);
            feedBackItem(listBean.getContent(), listBean.getLinkUrl(), listBean.getName());
        });
        // The adapter is new and empty, so appending with addData has the same effect as setting
        // the list.
        adapter.addData(data.getList());
        mView.updateTopic(adapter);
        mView.updateTopicView(data.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_CHANNEL_ACTIVITY)
    void showTopicFail() {
        mView.updateTopicView(false);
    }

    /**
     * Shows a dialog with four fixed reason labels; the label the user picks arrives as type and
     * is forwarded with the item's fields to editFeedback.
     */
    @CheckLogin
    void feedBackItem(String title, String url, String name) {
        String[] items = new String[4];
        items[0] = "内容不实";
        items[1] = "内容质量差";
        items[2] = "内容无法查看";
        items[3] = "旧阅重复";
        FeedDialog.Builder builder = new FeedDialog.Builder(mView.getContext());
        builder.setTitle("资讯反馈")
                .setFeedData(items).setOnBottomClick(type ->
                editFeedback(title, url, type, name)).create().show();
    }

    /**
     * Maps the item onto the feedback request: c1 is the title, c2 the link, desc the chosen
     * reason, type the item name and product is left empty.
     */
    public void editFeedback(String title, String url, String type, String name) {
        EditFeedBackRequestBean requestBean = new EditFeedBackRequestBean();
        requestBean.setC1(title);
        requestBean.setC2(url);
        requestBean.setDesc(type);
        requestBean.setProduct("");
        requestBean.setType(name);
        mDataSource.editFeedBack(NewVoicePresenterImpl.this, requestBean);
        // The progress indicator is shown after the request is queued; both onEditFeedBackSuccess
        // and onEditFeedBackFailed hide it, so each call is paired with exactly one hide.
        AppEventBus.showProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean data) {
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @Override
    public void showFinance() {
        RongziAbutmentListRequestBean requestBean = new RongziAbutmentListRequestBean();
        requestBean.setNum(6);
        requestBean.setPage(1);
        // The adapter and its view binding are created only on the first call; later calls reuse
        // them and only re-request data.
        if (financingAdapter == null) {
            initAdapter();
        }
        mDataSource.rongziAbutmentList(this, requestBean);
    }

    /**
     * Gives the adapter to the view once; later replies replace its data in place instead of
     * swapping adapters as the other sections do.
     */
    private void initAdapter() {
        financingAdapter = new DiscoverFinancingAdapter();
        financingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @CheckLogin
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RongziAbutmentListResponseBean.ListBean listBean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        mView.updateFinancingView(financingAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getInvestChanceSuccess(RongziAbutmentListResponseBean data) {
        // Caps the list at six rows: nine items become the first six, four items stay as all four.
        int size = data.getList().size();
        if (size > 6) {
            financingAdapter.setNewData(data.getList().subList(0, 6));
        } else {
            financingAdapter.setNewData(data.getList());

        }
        // As with the voice list, visibility follows the untrimmed reply size.
        mView.updateFinancing(data.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getInvestChanceFailed() {
        mView.updateFinancing(false);
    }

    @Override
    public void showClub() {

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_VOICE_CLUB)
    void getVoiceClubSuccess(VoiceClubBean data) {
        // On failure null is passed instead of a bean, so updateClub must accept null as the
        // no-data case.
        mView.updateClub(data);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_VOICE_CLUB)
    void getVoiceClubFail() {
        mView.updateClub(null);
    }

}

/*
 * Runs a venture feed screen: it asks the data source for a banner, industry tags, financing
 * items, partner agencies, invested-company items and a paged news feed. Results come back through
 * methods marked @OnApiSuccess or @OnApiFailed, matched by event type, and those methods fill
 * adapters that were built lazily and passed to the view. The news feed pages with start and end
 * ids kept in fields and in one shared request bean, whose loading type tells the success handler
 * whether to replace or append. Clicking a tag clears the feed and asks the view to refresh with
 * that tag's name. Tapping a feed item's clear icon opens a feedback dialog, and the chosen reason
 * is submitted while a progress indicator shows.
 */
package com.brisatia.ui.main.venture;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.BannerIosRequestBean;
import com.brisatia.common.bean.request.CooperateAgencyRequestBean;
import com.brisatia.common.bean.request.EditFeedBackRequestBean;
import com.brisatia.common.bean.request.ReadActivityNewsRequestBean;
import com.brisatia.common.bean.request.RongziAbutmentListRequestBean;
import com.brisatia.common.bean.request.ShowUserHangyeRequestBean;
import com.brisatia.common.bean.request.YueDuRecommendActivityRequestBean;
import com.brisatia.common.bean.response.AppConfigFileResponseBean;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.bean.response.CooperateAgencyResponseBean;
import com.brisatia.common.bean.response.EditFeedBackResponseBean;
import com.brisatia.common.bean.response.ReadActivityNewsResponseBean;
import com.brisatia.common.bean.response.RongziAbutmentListResponseBean;
import com.brisatia.common.bean.response.ShowUserHangyeResponseBean;
import com.brisatia.common.bean.response.YueDuActivityResponseBean;
import com.brisatia.common.components.view.feed.FeedDialog;
import com.brisatia.common.data.AppEventBus;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.main.discover.DiscoverFinancingAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.brisatia.ui.vc_club.VcClubAdapter;
import com.brisatia.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VenturePresenterImpl extends BasePresenterImpl implements VentureContract.VentureContractPresenter {
    /**
     * Loading type for a first-page load; channelActivitySuccess reads it back and replaces the
     * whole list.
     */
    private static final String CHANNEL_INFORMATION_REFRESH = "getFirstData";
    /**
     * Loading type for the next page; channelActivitySuccess appends the results and decides from
     * the page size whether more pages remain.
     */
    private static final String CHANNEL_INFORMATION_NEXT = "next";


    private VentureContract.VentureContractView mView;
    private YueDuRecommendAdapter mAdapter;
    private HomeCommonTagAdapter mTagAdapter;

    /**
     * Ids of the first and last item of the latest non-empty feed response, as strings; the end id
     * is the cursor for the next page, and both are cleared on refresh.
     */
    private String mCurrentStartId = "";
    private String mCurrentEndId = "";
    /**
     * One bean is reused for every feed request, so its loading type always reflects the most
     * recent request sent, and the success handler relies on that to choose replace or append.
     */
    private YueDuRecommendActivityRequestBean mRequestBean;

    /**
     * Seeds the shared bean with empty ids and then registers itself with the view.
     */
    public VenturePresenterImpl(DataSource dataSource,
                                VentureContract.VentureContractView view,
                                String parameter) {
        super(dataSource);
        mView = view;
        mRequestBean = new YueDuRecommendActivityRequestBean();
        mRequestBean.setStartId(mCurrentStartId);
        mRequestBean.setEndId(mCurrentEndId);
        mView.setPresenter(this);
    }

    @Override
    public void getFinancingData() {
        RongziAbutmentListRequestBean bean = new RongziAbutmentListRequestBean();
        bean.setNum(6);
        bean.setPage(1);
        if (mRoadShowAdapter == null) {
            initAdaptear();
        }

        mDataSource.rongziAbutmentList(VenturePresenterImpl.this, bean);

    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getRoadShowSuccess(RongziAbutmentListResponseBean bean) {
        // Shows at most six items even when the server returns more; with 9 items, subList(0, 6)
        // keeps the first six.
        if (bean.getList().size() > 6) {
            mRoadShowAdapter.setNewData(bean.getList().subList(0, 6));
        } else {
            mRoadShowAdapter.setNewData(bean.getList());
        }
    }

    DiscoverFinancingAdapter financingAdapter;
    private DiscoverFinancingAdapter mRoadShowAdapter;

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RONGZI_ABUTMENT_LIST)
    void getRoadShowFailed() {
    }

    /**
     * Builds the adapter once: a child click opens the detail screen for that row's item, and the
     * adapter is handed to the view.
     */
    private void initAdaptear() {
        mRoadShowAdapter = new DiscoverFinancingAdapter();
        mRoadShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @CheckLogin
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RongziAbutmentListResponseBean.ListBean bean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });
        mView.updateFinancingAdapter(mRoadShowAdapter);
    }

    @Override
    public void getBanner() {
        BannerIosRequestBean bean = new BannerIosRequestBean();
        bean.setBannerUse("11");
        mDataSource.bannerIos(VenturePresenterImpl.this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosSuccess(BannerIosResponseBean bean) {
        mView.showBanner(bean.getList());
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_BANNER_IOS)
    void onBannerIosFailed() {

    }

    /**
     * Wraps the configured image and jump URL in a one-item banner list, so the same showBanner
     * path renders it.
     */
    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_APP_CONFIG_FILE)
    void appConfigFileSuccess(AppConfigFileResponseBean bean) {
        List<BannerIosResponseBean.ListBean> list = new ArrayList<>();
        BannerIosResponseBean.ListBean listBean = new BannerIosResponseBean.ListBean();
        listBean.setImgUrl(bean.getImgUrl());
        listBean.setUrl(bean.getJumpUrl());
        list.add(listBean);
        mView.showBanner(list);
    }

    @Override
    public void getMoreInformation() {
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_NEXT);
        mRequestBean.setStartId("");
        mRequestBean.setEndId(mCurrentEndId);
        mDataSource.yueDuRecommendActivity(VenturePresenterImpl.this, mRequestBean);
        if (mAdapter == null) {
            initAdapter();
        }
    }

    @Override
    public void refreshInformation(String labelName) {
        // Clears both cursor fields and the bean's ids, so the request asks for the first page
        // from scratch.
        mRequestBean.setLoadingType(CHANNEL_INFORMATION_REFRESH);
        mCurrentStartId = "";
        mCurrentEndId = "";
        mRequestBean.setStartId("");
        mRequestBean.setEndId("");
        mDataSource.yueDuRecommendActivity(VenturePresenterImpl.this, mRequestBean);
        if (mAdapter == null) {
            initAdapter();
        }
    }

    @Override
    public void readActivityNews(String contentId) {
        // The content id is sent as the bean's ticket; the success and failure handlers below do
        // nothing with the reply.
        ReadActivityNewsRequestBean bean = new ReadActivityNewsRequestBean();
        bean.setTicket(contentId);
        mDataSource.readActivityNews(VenturePresenterImpl.this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsSuccess(ReadActivityNewsResponseBean bean) {

    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_READ_ACTIVITY_NEWS)
    void readActivityNewsFailed() {

    }

    @Override
    public void getTag() {
        ShowUserHangyeRequestBean bean = new ShowUserHangyeRequestBean();
        // The tag adapter is created once, before the first tag request, so showUserHangyeSuccess
        // can fill it.
        if (mTagAdapter == null) {
            initTagAdapter();
        }
        mDataSource.getOneLevelTag(VenturePresenterImpl.this, bean);
    }

    private void initTagAdapter() {
        mTagAdapter = new HomeCommonTagAdapter();
        // Single selection: every tag's flag is set to 0, then the clicked tag's flag to 1. The
        // feed is emptied and load-more is re-enabled, and the view is asked to refresh with the
        // tag's name, or with an empty string when the "全部" entry is clicked.
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ShowUserHangyeResponseBean bean : (List<ShowUserHangyeResponseBean>) adapter.getData()) {
                bean.setSelected(0);
            }
            ShowUserHangyeResponseBean bean = Objects.requireNonNull((ShowUserHangyeResponseBean) adapter.getItem(position));
            bean.setSelected(1);
            mTagAdapter.notifyDataSetChanged();
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(new ArrayList<>());
            mView.refreshLayout(TextUtils.equals(bean.getName(), "全部") ? "" : bean.getName());

        });
        mView.updateTagAdapter(mTagAdapter);
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeSuccess(List<ShowUserHangyeResponseBean> beanList) {
        // Inserts a "全部" entry at index 0, created with selected set to 1, into the received list
        // itself, so that entry starts out selected.
        beanList.add(0, new ShowUserHangyeResponseBean("全部", 1));
        mTagAdapter.setNewData(beanList);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_GET_ONE_LEVEL_TAG)
    void showUserHangyeFailed() {
    }

    /**
     * Shows the progress indicator after sending the request; the success handler and the failure
     * handler below both hide it again.
     */
    public void editFeedback(String title, String url, String content, String source) {
        EditFeedBackRequestBean bean = new EditFeedBackRequestBean();
        bean.setC1(title);
        bean.setC2(url);
        bean.setDesc(content);
        bean.setProduct("");
        bean.setType(source);
        mDataSource.editFeedBack(VenturePresenterImpl.this, bean);
        AppEventBus.showProgress();
    }


    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackSuccess(EditFeedBackResponseBean bean) {
        AppEventBus.hideProgress();
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_EDIT_FEED_BACK)
    public void onEditFeedBackFailed() {
        AppEventBus.hideProgress();
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_YUE_DU)
    void channelActivitySuccess(YueDuActivityResponseBean bean) {
        // The cursor moves only when the page has items, so an empty page leaves the previous
        // start and end ids in place.
        if (!bean.getList().isEmpty()) {
            YueDuActivityResponseBean.ListBean firstBean = bean.getList().get(0);
            YueDuActivityResponseBean.ListBean lastBean = bean.getList().get(bean.getList().size() - 1);
            mCurrentStartId = String.valueOf(firstBean.getId());
            mCurrentEndId = String.valueOf(lastBean.getId());
        }

        switch (mRequestBean.getLoadingType()) {
            case CHANNEL_INFORMATION_NEXT:
                mAdapter.addData(bean.getList());
                // A page holds 20 items: fewer than 20 (for example 13) marks the end and stops
                // load-more, while 20 or more completes this load so another page can be
                // requested.
                if (bean.getList().size() < 20) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                break;
            case CHANNEL_INFORMATION_REFRESH:
                // A refresh replaces everything shown with the first page.
                mAdapter.replaceData(bean.getList());
                break;
            default:
                mAdapter.addData(bean.getList());
                break;
        }
        mAdapter.notifyDataSetChanged();
        // Success reports true to the view and failure reports false, so the refresh state ends
        // either way.
        mView.updateRefresh(true);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_YUE_DU)
    void channelActivityFailed() {
        mView.updateRefresh(false);
    }

    /**
     * Builds the feed adapter with an empty-state layout shown in the view's RecyclerView, turns
     * on stable ids and gives the adapter to the view.
     */
    private void initAdapter() {

        mAdapter = new YueDuRecommendAdapter();
        mAdapter.setEmptyView(R.layout.layout_no_value, mView.getRecyclerView());
        mAdapter.setHasStableIds(true);
        mView.updateAdapter(mAdapter);

        // Tapping a row opens WebViewActivity, with the item's link passed as the "url" extra and
        // its title as the "title" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            YueDuActivityResponseBean.ListBean bean = (YueDuActivityResponseBean.ListBean) adapter.getItem(position);
            String baseUrl = bean.getLinkUrl();
            mAdapter.notifyDataSetChanged();

            Intent intent = new Intent(mView.getContext(), WebViewActivity.class);
            intent.putExtra("url", baseUrl);
            intent.putExtra("title", bean.getNewsTitle());
            mView.getContext().startActivity(intent);
        });
        // The clear icons in each row are registered as child click targets, so tapping either
        // opens feedback for that item's title, link and source.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YueDuActivityResponseBean.ListBean bean = (YueDuActivityResponseBean.ListBean) adapter.getItem(position);
            feedBackItem(bean.getNewsTitle(), bean.getLinkUrl(), bean.getNewsSource());
        });
    }

    /**
     * Offers four fixed reasons, and the one chosen is sent through editFeedback as the feedback
     * content.
     */
    @CheckLogin
    void feedBackItem(String title, String url, String source) {

        String[] datas = {"内容不实", "内容质量差", "内容无法查看", "旧阅重复"};
        new FeedDialog.Builder(mView.getContext())
                .setTitle("资讯反馈")
                .setFeedData(datas)
                .setOnBottomClick(s -> {
                    editFeedback(title, url, s, source);
                })
                .create().show();
    }

    /*    合伙机构*/
    @Override
    public void cooperateAgency() {
        // Requests page 1 with 6 agencies.
        CooperateAgencyRequestBean bean = new CooperateAgencyRequestBean();
        bean.setPage(1);
        bean.setNum(6);
        mDataSource.cooperateAgencyFA(VenturePresenterImpl.this, bean);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencySuccess(CooperateAgencyResponseBean bean) {
        VcClubAdapter adapter = new VcClubAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @CheckLogin
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CooperateAgencyResponseBean.ListBean listBean = (CooperateAgencyResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), listBean.getDetail());
            }
        });
        adapter.setNewData(bean.getList());
        mView.updateVcClubAdapter(adapter);
        mView.updateVcClubView(bean.getList().size() > 0);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_COOPERATE_AGENCY_FA)
    void cooperateAgencyFailed() {
        mView.updateVcClubView(false);
    }

    /*    投资机会*/
    @Override
    public void showFinance() {
        // Same request shape as getFinancingData, but it goes to a different endpoint and uses its
        // own separately built adapter.
        RongziAbutmentListRequestBean bean = new RongziAbutmentListRequestBean();
        bean.setNum(6);
        bean.setPage(1);
        if (financingAdapter == null) {
            initFinancingAdapter();
        }
        mDataSource.recommendCompanyList(VenturePresenterImpl.this, bean);
    }

    private void initFinancingAdapter() {
        financingAdapter = new DiscoverFinancingAdapter();
        financingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            @CheckLogin
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RongziAbutmentListResponseBean.ListBean bean = (RongziAbutmentListResponseBean.ListBean) adapter.getItem(position);
                DetailUtils.getDetailUtils().toDetail(mView.getContext(), bean.getDetail());
            }
        });
        mView.updateFinancingView(financingAdapter);
    }

    @OnApiSuccess(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY)
    void getInvestChanceSuccess(RongziAbutmentListResponseBean bean) {
        // Caps the list at six items, like getRoadShowSuccess, and tells the view whether there is
        // anything to show.
        if (bean.getList().size() > 6) {
            financingAdapter.setNewData(bean.getList().subList(0, 6));
        } else {
            financingAdapter.setNewData(bean.getList());
        }
        mView.updateFinancing(bean.getList().size()>0?true:false);
    }

    @OnApiFailed(DataNotifyEvent.ApiEventType.API_RECOMMEND_COMPANY)
    void getInvestChanceFailed() {
        mView.updateFinancing(false);
    }
}

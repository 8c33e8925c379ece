/*
 * Shows the venture screen: a banner, a grid of financing items, an optional horizontal tag strip
 * and a pull-to-refresh information list. newInstance builds a VenturePresenterImpl with this
 * fragment and the industry, and mPresenter is filled only through setPresenter. On lazy init the
 * fragment sets up its views, then asks the presenter for the banner, financing and information
 * data. The presenter pushes results back through the update and show methods. Pull-to-refresh and
 * load-more go back to the presenter using the industry last stored by refreshLayout.
 */
package com.brisatia.ui.main.venture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.investment_chance.InvestChanceActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.main.discover.DiscoverFinancingAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonTagAdapter;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.vc_club.VcClubAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class VentureFragment extends BaseFragment implements VentureContract.VentureContractView {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by the binding's unbind.
     */
    @BindView(R.id.venture_common_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.discover_group_financing_all)
    LinearLayout mFinancingAll;
    @BindView(R.id.discover_financing_recycler)
    RecyclerView mFinancingRecyclerView;
    @BindView(R.id.venture_common_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.venture_banner)
    Banner mBanner;
    @BindView(R.id.common_tag)
    RecyclerView mTagView;
    private VentureContract.VentureContractPresenter mPresenter;
    /**
     * Industry filter last given to refreshLayout, which each pull-to-refresh sends again.
     */
    private String industry;
    /**
     * Set only in newInstance and checked in onLazyInitView to decide whether tags are loaded.
     */
    public String name;
    /**
     * Time in milliseconds of the most recent onSupportVisible call.
     */
    private long currentTime = 0;

    @OnClick(R.id.venture_searchbar)
    @CheckLogin
    void onSearchClick() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    /**
     * The arguments bundle is left empty, so name lives only in the field and industry is passed
     * only to the presenter's constructor.
     */
    public static VentureFragment newInstance(String industry, String name) {
        Bundle args = new Bundle();
        VentureFragment fragment = new VentureFragment();
        fragment.name = name;
        // No reference is kept here, so onLazyInitView needs setPresenter to have run first.
        new VenturePresenterImpl(DataRepository.getInstance(), fragment, industry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venture, container, false);
        // The Unbinder is kept in the base class field so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        mPresenter.getBanner();
        mPresenter.getFinancingData();
        mPresenter.showFinance();
        mPresenter.refreshInformation("");
        refreshLayout("");
        // TextUtils.equals returns false when name is null, so in that case no tags are requested.
        if (TextUtils.equals(name, "每日融资")) {
            mPresenter.getTag();
        }
    }

    @OnClick(R.id.discover_group_financing_all)
    @CheckLogin
    void onFinancingAllClick() {
        // Users who have not paid are sent to checkPermission with code 70003 and never reach
        // InvestChanceActivity.
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        Intent intent = new Intent(mActivity, InvestChanceActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        this.currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initView() {
        // The list stays hidden until the presenter's first updateRefresh makes it visible.
        mSmartRefreshLayout.setVisibility(View.GONE);
        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshInformation(industry);
        });
        // Paging does not take the industry, so the presenter has to remember the filter from the
        // last refresh.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getMoreInformation());

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(manager);

        // Financing items are laid out three per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity, 3);
        mFinancingRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(VentureContract.VentureContractPresenter presenter) {
        this.mPresenter = presenter;

    }

    @Override
    public void updateAdapter(YueDuRecommendAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateRefresh(boolean enable) {
        mSmartRefreshLayout.finishRefresh(enable);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mSmartRefreshLayout.finishLoadMore(enable);
    }

    @Override
    public void refreshLayout(String industry) {
        // The new filter is stored before autoRefresh so that the refresh listener sends it to
        // refreshInformation. The list is also scrolled back to the top.
        this.industry = industry;
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateFinancingAdapter(DiscoverFinancingAdapter adapter) {
        mFinancingRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateFinancing(boolean isShowFinancing) {

    }

    @Override
    public void updateFinancingView(DiscoverFinancingAdapter adapter) {

    }

    @Override
    public void updateVcClubAdapter(VcClubAdapter adapter) {

    }

    @Override
    public void updateVcClubView(boolean isShowVcClub) {

    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> list) {
        // An empty list hides the banner, but the images are still set and the banner is still
        // started.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        // The image URLs keep the order of list, so a click position picks the matching entry in
        // the handler below.
        List datas = new ArrayList();
        for (BannerIosResponseBean.ListBean string : list) {
            datas.add(string.getImgUrl());
        }
        mBanner.setImages(datas).setImageLoader(new DiscoverBannerLoader()).setIndicatorGravity(BannerConfig.CENTER);
        // 点击事件
        mBanner.setOnBannerListener(new OnBannerListener() {
            @CheckLogin
            @Override
            public void OnBannerClick(int position) {
                // The click is routed by URL. Any URL containing "http" opens a view intent,
                // "personPage" opens a person screen, "vip_giveFriend" opens SendVipActivity, and
                // any other value does nothing.
                if (list.get(position).getUrl().contains("http")) {
                    String uri = list.get(position).getUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(intent);
                } else if ("personPage".equals(list.get(position).getUrl())) {
                    Intent intent;
                    // A successful claim opens the person detail screen, and otherwise the user
                    // info screen. Both get the stored person id as "detail".
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {// 没有认领信息
                        intent = new Intent(getActivity(), UserInformActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    }
                    startActivity(intent);
                } else if ("vip_giveFriend".equals(list.get(position).getUrl())) {
                    Intent intent = new Intent(mActivity, SendVipActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Called last so that the banner starts with the images, loader and click listener already
        // set.
        mBanner.start();
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter adapter) {
        // The tag strip is made visible and given a horizontal layout manager on every call, then
        // takes the new adapter.
        mTagView.setVisibility(View.VISIBLE);
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mTagView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}

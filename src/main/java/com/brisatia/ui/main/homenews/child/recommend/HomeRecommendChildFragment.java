/*
 * Shows the recommended-news tab: a pull-to-refresh layout around a vertical list, plus a banner.
 * newInstance builds the presenter, and the presenter's constructor hands itself back through
 * setPresenter, so it exists before any lifecycle method runs. On the first lazy init the view is
 * set up and the presenter is asked for the first history page and the banner; the presenter then
 * supplies the adapter through updateAdapter and reports refresh results through updateRefresh. A
 * pull-down, or a call to refreshLayout, runs getFirstData to fetch newer items.
 */
package com.brisatia.ui.main.homenews.child.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.components.view.HomeRecommendClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.main.homenews.child.HomeChildContract;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendChildFragment extends BaseFragment implements HomeChildContract.HomeRecommendChildView {
    private HomeChildContract.HomeRecommendChildPresenter mPresenter;
    @BindView(R.id.home_recommend_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.home_recommend_recycler)
    public RecyclerView mRecyclerView;
    @BindView(R.id.home_recommend_banner)
    Banner mBanner;
    private HomeRecommendClassicsHeader mHomeRecommendClassicsHeader;
    /**
     * True until the first refresh result arrives; while it is true, initData also requests the
     * first history page.
     */
    private boolean isFirstIn = true;
    /**
     * Set to the current time each time the tab becomes visible.
     */
    private long currentTime = 0 ;
    public static HomeRecommendChildFragment newInstance() {
        Bundle args = new Bundle();
        HomeRecommendChildFragment fragment = new HomeRecommendChildFragment();
        fragment.setArguments(args);
        // The result is not stored here because the constructor registers the presenter through
        // setPresenter.
        new HomeRecommendChildPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_recommend, container, false);
        // Binds the annotated fields to views in the inflated layout; the returned unbinder is
        // kept in mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // View setup comes first because initData can lead to updateAdapter and refresh calls that
        // use the recycler and the refresh layout.
        initView();
        initData();
    }

    private void initData() {
        if (isFirstIn) {
            mPresenter.recommendHistory();
        }
        // The banner is requested on every call, whether or not the history page is.
        mPresenter.getBanner();
    }

    private void initView() {
        // Kept in a field so updateRefresh can set the header's success message before the refresh
        // finishes.
        mHomeRecommendClassicsHeader = new HomeRecommendClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mHomeRecommendClassicsHeader);
        // A pull-down calls getFirstData, which loads new items and then top activities, and ends
        // in updateRefresh.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setPresenter(HomeChildContract.HomeRecommendChildPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void updateAdapter(HomeRecommendAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateRefresh(boolean b, int num) {
        // Cleared on any result, success or failure, so a later initData skips the history
        // request.
        isFirstIn = false;
        // The message carries the count of new items; num 4 gives a message containing 4, and num
        // 0 gives the no-new-content message instead.
        if (num != 0) {
            mHomeRecommendClassicsHeader.setSuccessString("又刷新了" + num + "条新内容");
        } else {
            mHomeRecommendClassicsHeader.setSuccessString("没有新内容推荐");
        }
        // Passing false marks the refresh as failed in the layout.
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public void refreshLayout() {
        // Scrolls to the top first so the header is on screen; autoRefresh then fires the refresh
        // listener, which calls getFirstData.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> list) {
        // An empty list hides the banner, but it is still configured and started with no images.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        List<String> path = new ArrayList<>();
        for (BannerIosResponseBean.ListBean imgBean : list) {
            path.add(imgBean.getImgUrl());
        }
        mBanner.setImages(path)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @CheckLogin
            @Override
            public void OnBannerClick(int position) {
                // Types "1" and "2" open a detail page for the banner URL; any exception is
                // ignored and nothing opens.
                if (TextUtils.equals(list.get(position).getBannerType(), "1") ||
                        TextUtils.equals(list.get(position).getBannerType(), "2")) {
                    try {
                        DetailUtils.getDetailUtils().toDetail(getContext(), list.get(position).getUrl());
                    } catch (Exception e) {

                    }
                } else if ("personPage".equals(list.get(position).getUrl())) {
                    Intent intent;
                    // Both branches pass the stored person id as "detail"; only the target screen
                    // depends on the claim flag.
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {
                        intent = new Intent(getActivity(), UserInformActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    }
                    HomeRecommendChildFragment.this.startActivity(intent);
                } else if ("vip_giveFriend".equals(list.get(position).getUrl())) {
                    Intent intent = new Intent(mActivity, SendVipActivity.class);
                    startActivity(intent);
                } else if (list.get(position).getUrl().contains("http")) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", list.get(position).getUrl());
                    intent.putExtra("title", "");
                    startActivity(intent);
                }
            }
        });
        // Started only after the images, loader and click listener are set.
        mBanner.start();
    }
}

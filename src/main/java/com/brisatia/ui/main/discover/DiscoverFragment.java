/*
 * Hosts the discovery tab. The first time the fragment becomes visible, it sets up layout
 * managers, embeds two finance lists, and then asks the presenter to load industry, agency,
 * active-FA, config and financing data. The presenter answers through the contract's show and
 * update methods, which attach adapters and reveal sections. Navigation methods start activities,
 * often with an extra that picks a tab or mode. Several entry points are guarded by @CheckLogin,
 * and some also require a paid user; an unpaid user gets checkPermission(70003) instead of
 * navigation.
 */
package com.brisatia.ui.main.discover;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.agency_library.AgencyLibraryActivity;
import com.brisatia.ui.album.AlbumActivity;
import com.brisatia.ui.atlas.AtlasActivity;
import com.brisatia.ui.check_data.CheckDataActivity;
import com.brisatia.ui.check_data.CheckDataAdapter;
import com.brisatia.ui.dau.history.DauHistoryActivity;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.events.EventLibraryActivity;
import com.brisatia.ui.events.child.financ.FinanceFragment;
import com.brisatia.ui.fa_library.FALibraryActivity;
import com.brisatia.ui.foreign_library.ForeignLibraryActivity;
import com.brisatia.ui.invest_person.InvestPersonActivity;
import com.brisatia.ui.near_search.NearSearchActivity;
import com.brisatia.ui.new_stock.NewStockActivity;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.product_sourcing.ProductSourcingActivity;
import com.brisatia.ui.project_librrary.ProjectLibraryActivity;
import com.brisatia.ui.recruit_position.RecruitPositionActivity;
import com.brisatia.ui.report.ReportActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.service_square.ServiceSquareActivity;
import com.brisatia.ui.track_all.TrackAllActivity;
import com.brisatia.ui.unicorn.UnicornActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment implements DiscoverContract.View {

    @BindView(R.id.search_bar_view)
    LinearLayout mSearchLayout;
    @BindView(R.id.discover_banner)
    Banner mBanner;
    @BindView(R.id.discover_top)
    RecyclerView topRecyclerView;

    @BindView(R.id.discover_group_hangye_all_ll)
    LinearLayout mHangyeLl;
    @BindView(R.id.discover_group_hangye_all)
    LinearLayout mHangyeAllLl;
    @BindView(R.id.discover_hangye_recycler)
    RecyclerView mHangyeRecyclerView;

    @BindView(R.id.discover_in_country_frame)
    FrameLayout mInCountryFrame;
    @BindView(R.id.discover_group_in_country_all)
    LinearLayout mInCountryLl;
    @BindView(R.id.discover_out_country_frame)
    FrameLayout mOutCountryFrame;
    @BindView(R.id.discover_group_out_country_all)
    LinearLayout mOutCountryLl;

    @BindView(R.id.discover_group_agency_all)
    LinearLayout mProductAll;
    @BindView(R.id.discover_agency_all)
    LinearLayout mAgencyAllLl;
    @BindView(R.id.discover_group_fa_all)
    LinearLayout mFaAll;
    @BindView(R.id.discover_agency_recycler)
    RecyclerView mAgencyRecyclerView;
    @BindView(R.id.discover_fa_all)
    LinearLayout mFaAllLl;
    @BindView(R.id.discover_fa_recycler)
    RecyclerView mFaRecyclerView;

    /**
     * Assigned only through setPresenter. initData and onResume dereference it, so it must be set
     * before the view is first shown or resumed.
     */
    private DiscoverContract.Presenter mPresenter;

    /**
     * Holds the wall-clock time in milliseconds of the most recent onSupportVisible.
     */
    private long currentTime = 0L;

    /**
     * Constructs the presenter with the shared repository and this fragment but keeps no reference
     * to it. The fragment's own reference arrives only if the presenter calls setPresenter.
     */
    public static DiscoverFragment newInstance() {
        Bundle args = new Bundle();
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        new DiscoverPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_discover, container, false);
        // ButterKnife fills every @BindView field here. Before this the fields are null, so
        // initView cannot run earlier.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Views are configured before data is requested, so presenter callbacks find the layout
        // managers and frames already in place.
        initView();
        initData();

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens this fragment opened.
        mPresenter.updateTool();
    }

    @OnClick(R.id.search_bar_view)
    @CheckLogin
    void onSearchClick() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.discover_group_hangye_all})
    @CheckLogin()
    void onHangyeClick() {
        // This paid check runs after the @CheckLogin gate. An unpaid user is routed to
        // checkPermission with a fixed code, and the method returns without opening the atlas.
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        Intent atlasIntent = new Intent(mActivity, AtlasActivity.class);
        startActivity(atlasIntent);
    }

    @OnClick(R.id.discover_group_in_country_all)
    @CheckLogin()
    void onInCountryClick() {
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        // The position extra picks the event library's starting tab: 0 here for the in-country
        // group, 1 in the out-country handler below.
        startActivity(new Intent(mActivity, EventLibraryActivity.class)
                .putExtra("event_library_position", 0));
    }

    @OnClick(R.id.discover_group_out_country_all)
    @CheckLogin()
    void onOutCountryClick() {
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        startActivity(new Intent(mActivity, EventLibraryActivity.class)
                .putExtra("event_library_position", 1));
    }

    @OnClick(R.id.discover_group_agency_all)
    @CheckLogin
    void onAgencyAllClick() {
        // Delegates to toActiveAgency so the paid-user check lives in one place for both entry
        // points.
        toActiveAgency();
    }

    @OnClick(R.id.discover_group_fa_all)
    @CheckLogin
    void onFaAllClick() {
        toActiveFa();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void setPresenter(DiscoverContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public void initView() {
        // A four-column staggered grid. Nested scrolling is off, so the list scrolls with the
        // enclosing page instead of on its own.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        topRecyclerView.setNestedScrollingEnabled(false);
        topRecyclerView.setLayoutManager(mLayoutManager);

        mHangyeRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));

        mInCountryFrame.setNestedScrollingEnabled(false);
        Bundle inCountryBundle = new Bundle();
        // Both embedded FinanceFragment instances get "finance_from_no_more". They differ only in
        // finance_home, which is true here and false for the out-country frame.
        inCountryBundle.putBoolean("finance_home", true);
        inCountryBundle.putString("finance_from", "finance_from_no_more");
        // Embeds the child list into the frame, so its content appears inside this page rather
        // than in a separate screen.
        loadRootFragment(R.id.discover_in_country_frame, FinanceFragment.newInstance(inCountryBundle));

        mOutCountryFrame.setNestedScrollingEnabled(false);
        Bundle outCountryBundle = new Bundle();
        outCountryBundle.putString("finance_from", "finance_from_no_more");
        outCountryBundle.putBoolean("finance_home", false);
        loadRootFragment(R.id.discover_out_country_frame, FinanceFragment.newInstance(outCountryBundle));

        mAgencyRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAgencyRecyclerView.setNestedScrollingEnabled(false);

        // Unlike the agency list, this list keeps nested scrolling enabled.
        mFaRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // The banner stays hidden until showBanner receives a non-empty list.
        mBanner.setVisibility(android.view.View.GONE);
    }

    private void initData() {
        // All five requests fire back to back without waiting on each other. Their results can
        // arrive through the view callbacks in any order.
        mPresenter.getHangyeData();
        mPresenter.getPopularAgency();
        mPresenter.getFaTop5();
        mPresenter.getAppConfigFile();
        mPresenter.getFinancingData();
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> bannerList) {
        // An empty list hides the banner, but the images are still set and start() still runs with
        // an empty list.
        if (bannerList.size() > 0) {
            mBanner.setVisibility(android.view.View.VISIBLE);
        } else {
            mBanner.setVisibility(android.view.View.GONE);
        }
        // URLs are collected in list order. With two beans, imageUrls[0] and imageUrls[1] map to
        // bannerList positions 0 and 1, which the click handler relies on when it indexes by
        // position.
        List<String> imageUrls = new ArrayList<>();
        for (BannerIosResponseBean.ListBean bean : bannerList) {
            imageUrls.add(bean.getImgUrl());
        }
        mBanner.setImages(imageUrls)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            @CheckLogin()
            public void OnBannerClick(int position) {
                // Dispatch is based on the entry's url. Any url containing "http" anywhere opens
                // through ACTION_VIEW. "personPage" opens the user's own person page, and
                // "vip_giveFriend" opens the VIP gifting screen. Any other value does nothing.
                if (bannerList.get(position).getUrl().contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerList.get(position).getUrl()));
                    startActivity(intent);
                } else if ("personPage".equals(bannerList.get(position).getUrl())) {
                    Intent mIntent;
                    // A user whose claim has succeeded gets the person detail screen; others get
                    // the user-info screen. Both screens receive the same stored person id under
                    // "detail".
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        mIntent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        mIntent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {
                        mIntent = new Intent(getActivity(), UserInformActivity.class);
                        mIntent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    }
                    startActivity(mIntent);
                } else if ("vip_giveFriend".equals(bannerList.get(position).getUrl())) {
                    Intent mIntent = new Intent(mActivity, SendVipActivity.class);
                    startActivity(mIntent);
                }
            }
        });

        mBanner.start();
    }

    @Override
    public void toHotIndustry() {
        Intent atlasIntent = new Intent(mActivity, AtlasActivity.class);
        startActivity(atlasIntent);
    }

    @Override
    public void toEventLibrary() {
        startActivity(new Intent(mActivity, EventLibraryActivity.class));
    }

    @Override
    public void toProjectLibrary() {
        startActivity(new Intent(mActivity, ProjectLibraryActivity.class));
    }

    @Override
    public void toReport() {
        startActivity(new Intent(mActivity, ReportActivity.class));
    }

    @Override
    public void toFALibrary() {
        startActivity(new Intent(mActivity, FALibraryActivity.class));
    }

    @Override
    public void toAlbum() {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        // AlbumActivity serves two entry points: "album_type_top" here, and "album_type_album" in
        // toNewTrack.
        intent.putExtra("album_type", "album_type_top");
        startActivity(intent);
    }

    @Override
    public void toAtlas() {
        startActivity(new Intent(mActivity, AtlasActivity.class));
    }

    @Override
    public void toUnicorn() {
        startActivity(new Intent(mActivity, UnicornActivity.class));
    }

    @Override
    public void toDau() {
        // Unlike the paid-user paths, this passes the stored day-live value as the permission
        // type. DauHistoryActivity opens only when checkPermission returns true.
        if (checkPermission(SPrefUtils.loadEnterAppDayLive(mActivity))) {
            startActivity(new Intent(mActivity, DauHistoryActivity.class));
        }
    }

    @Override
    public void toFinancingProject() {
        startActivity(new Intent(mActivity, ProductSourcingActivity.class));
    }

    @Override
    public void toNewStock() {
        startActivity(new Intent(mActivity, NewStockActivity.class));
    }

    @Override
    public void toInformTrack() {
        Intent mIntent = new Intent(mActivity, TrackAllActivity.class);
        // The extra tells TrackAllActivity that it was opened from the product entry.
        mIntent.putExtra("track_all_from", "track_all_from_product");
        startActivity(mIntent);
    }

    @Override
    public void toMore() {
        startActivity(new Intent(mActivity, CheckDataActivity.class));
    }

    @Override
    public void toRecruitPosition() {
        startActivity(new Intent(mActivity, RecruitPositionActivity.class));
    }

    @Override
    public void toPayService() {
        startActivity(new Intent(mActivity, ServiceSquareActivity.class));
    }

    @Override
    public void toNewTrack() {
        Intent mIntent = new Intent(mActivity, AlbumActivity.class);
        mIntent.putExtra("album_type", "album_type_album");
        startActivity(mIntent);
    }

    @Override
    @CheckLogin()
    public void toNearSearch() {
        Intent intent = new Intent(mActivity, NearSearchActivity.class);
        startActivity(intent);
    }

    @Override
    @CheckLogin
    public void toForeignLibrary() {
        startActivity(new Intent(mActivity, ForeignLibraryActivity.class));
    }

    @Override
    public void updateTopAdapter(CheckDataAdapter topAdapter) {
        topRecyclerView.setAdapter(topAdapter);
    }

    @Override
    public void updatePopularAgencyAdapter(PopularAgencyAdapter adapter) {
        mAgencyRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getAgencyHeaderView() {
        // Inflates with a null parent, so the XML root's layout params are not applied. Each call
        // returns a new, unattached view.
        return LayoutInflater.from(mActivity).inflate(R.layout.popular_agency_header, null);
    }

    @Override
    public RecyclerView getHangyeRecyclerView() {
        return mHangyeRecyclerView;
    }

    @Override
    public void updateHangyeAdapter(HomeHangyeAdapter adapter) {
        // Attaching the adapter also reveals the list and its section wrapper. This is the only
        // place in the fragment that makes them visible.
        mHangyeRecyclerView.setAdapter(adapter);

        mHangyeRecyclerView.setVisibility(android.view.View.VISIBLE);
        mHangyeLl.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void updateAgencyView(boolean showAll) {
        // With false, both the "all" link and the list are hidden, which removes the agency
        // section from the page.
        mAgencyAllLl.setVisibility(showAll ? android.view.View.VISIBLE : android.view.View.GONE);
        mAgencyRecyclerView.setVisibility(showAll ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    @CheckLogin
    public void toActiveFa() {
        // Same paid gate as onHangyeClick. It opens the same FALibraryActivity as toFALibrary, but
        // only for paid users.
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        startActivity(new Intent(mActivity, FALibraryActivity.class));
    }

    @Override
    @CheckLogin
    public void toActiveAgency() {
        if (!SPrefUtils.isPayedUser(getContext())) {
            checkPermission(70003);
            return;
        }
        startActivity(new Intent(mActivity, AgencyLibraryActivity.class));
    }

    @Override
    @CheckLogin
    public void toFindPerson() {
        // Requires login only, with no paid-user check.
        startActivity(new Intent(mActivity, InvestPersonActivity.class));
    }

    @Override
    public void updateActiveFaAdapter(ActiveFaAdapter adapter) {
        mFaRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateActiveFaView(boolean showAll) {
        // Mirrors updateAgencyView: one flag shows or hides both the active-FA "all" link and its
        // list.
        mFaAllLl.setVisibility(showAll ? android.view.View.VISIBLE : android.view.View.GONE);
        mFaRecyclerView.setVisibility(showAll ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}

/*
 * Shows the find tab: a banner carousel plus four grids for contacts, financing projects and two
 * sets of cooperating agencies. On the first lazy init it sets up the grids and asks the presenter
 * for every section, and the presenter answers through the View callbacks, which attach adapters
 * or toggle each section's container. Tapping a header opens the full list for paid users and
 * otherwise calls checkPermission, while tapping a banner routes by that banner's url. The
 * presenter is created in newInstance and stored through setPresenter, so the fragment must be
 * built through newInstance before any data call.
 */
package com.brisatia.ui.main.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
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
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.main.MainActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.rongzi_project.RongZiActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.vc_club.VcClubActivity;
import com.brisatia.ui.vc_club.VcClubAdapter;
import com.brisatia.ui.work_place.WorkPlaceActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements FindContract.View {
    @BindView(R.id.discover_banner)
    Banner mBanner;
    @BindView(R.id.find_nest)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.find_person_all)
    LinearLayout mPersonAllLl;
    @BindView(R.id.find_group_person_all)
    LinearLayout mPersonAll;
    @BindView(R.id.find_person_recycler)
    RecyclerView mPersonRecyclerView;
    /**
     * The whole financing section, which updateFinancing shows or hides. The mRongziAll field
     * below is only the tappable "all" header.
     */
    @BindView(R.id.voice_rongzi_all)
    LinearLayout mRongziAllLl;
    @BindView(R.id.voice_group_rongzi_all)
    LinearLayout mRongziAll;
    @BindView(R.id.voice_rongzi_recycler)
    RecyclerView mRongziRecyclerView;
    @BindView(R.id.voice_vc_all)
    LinearLayout mVcAllLl;
    @BindView(R.id.voice_group_vc_all)
    LinearLayout mVcAll;
    @BindView(R.id.voice_vc_recycler)
    RecyclerView mVcRecyclerView;
    @BindView(R.id.voice_jigou_all)
    LinearLayout mJiGouAllLl;
    @BindView(R.id.voice_group_jigou_all)
    LinearLayout mJiGouAll;
    @BindView(R.id.voice_jigou_recycler)
    RecyclerView mJiGouRecyclerView;


    /**
     * Opens the contacts list only when SPrefUtils reports a paid user. Otherwise
     * checkPermission(70003) takes over, the same call that checkVip and the other "all" headers
     * make.
     */
    @OnClick(R.id.find_group_person_all)
    @CheckLogin
    void toPersonAll() {
        if (SPrefUtils.isPayedUser(mActivity)) {
            startActivity(new Intent(mActivity, WorkPlaceActivity.class));

        } else {
            checkPermission(70003);
        }
    }

    @Override
    public void checkVip() {
        checkPermission(70003);
    }

    @OnClick(R.id.voice_group_rongzi_all)
    void onRongZiAllClick() {
        if (SPrefUtils.isPayedUser(getContext())) {
            startActivity(new Intent(mActivity, RongZiActivity.class));
        } else {
            checkPermission(70003);
        }
    }

    /**
     * Both agency headers open VcClubActivity and differ only in the title extra and in isFaView,
     * which is true here for the FA list and false for the agency list.
     */
    @OnClick(R.id.voice_group_vc_all)
    @CheckLogin
    void onFaAllClick() {
        if (SPrefUtils.isPayedUser(getContext())) {
            Intent intent = new Intent(mActivity, VcClubActivity.class);
            intent.putExtra("title", "示例平台合作FA(品牌主页服务)");
            intent.putExtra("isFaView", true);
            startActivity(intent);
        } else {
            checkPermission(70003);
        }

    }

    @OnClick(R.id.voice_group_jigou_all)
    @CheckLogin
    void onJiGouAllClick() {
        if (SPrefUtils.isPayedUser(getContext())) {
            Intent intent = new Intent(mActivity, VcClubActivity.class);
            intent.putExtra("title", "示例平台合作机构(品牌主页服务)");
            intent.putExtra("isFaView", false);
            startActivity(intent);
        } else {
            checkPermission(70003);
        }

    }

    /**
     * Assigned only by setPresenter, which runs when newInstance constructs FindPresenterImpl. A
     * fragment created any other way keeps this null, and initData would then throw.
     */
    private FindContract.Presenter mPresenter;

    public static FindFragment newInstance() {
        Bundle args = new Bundle();
        FindFragment frag = new FindFragment();
        frag.setArguments(args);
        // the presenter registers itself on the fragment via setPresenter
        new FindPresenterImpl(DataRepository.getInstance(), frag);
        return frag;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // Keeps the ButterKnife unbinder, whose unbind clears the bound views and their click
        // listeners.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The layout managers are set before any data is requested, so the adapters delivered by the
     * presenter callbacks already have a grid to lay out into.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    @OnClick({R.id.search_bar_view})
    @CheckLogin
    void onSearchClick() {
        Intent intent = new Intent(getContext(), SearchActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.my_icon_nor_for_find_page})
    @CheckLogin
    void onMyIconClick() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("main_show_page", "main_show_my");
        getContext().startActivity(intent);
    }

    private void initView() {
        // Each grid is a vertical staggered grid of four columns. Nested scrolling is turned off
        // so the NestedScrollView scrolls the page as one piece instead of each grid scrolling on
        // its own.
        mRongziRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mRongziRecyclerView.setNestedScrollingEnabled(false);
        mPersonRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mPersonRecyclerView.setNestedScrollingEnabled(false);
        mVcRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mVcRecyclerView.setNestedScrollingEnabled(false);
        mJiGouRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mJiGouRecyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void updateFinancingView(FindRongZiAdapter mAdapter) {
        mRongziRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateFinancing(boolean isShow) {
        mRongziAllLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Requests the banner, financing, both agency lists and contacts. Each answer comes back
     * through the View callbacks rather than as a return value.
     */
    private void initData() {
        mPresenter.getBanner();
        mPresenter.showFinance();

        mPresenter.cooperateAgencyFa();
        mPresenter.cooperateAgencyJiGou();

        mPresenter.workplaceContacts();
    }

    @Override
    public void getCardInfo(String method, MethodChannel.Result result) {
        mPresenter.getCardInfo(method, result);
    }

    /**
     * Not part of FindContract.View, so it can only be reached through a FindFragment reference.
     * It forwards the lookup by IM id straight to the presenter.
     */
    public void getCardInfoByImId(String arguments, MethodChannel.Result result) {
        mPresenter.getCardInfoByImId(arguments, result);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(FindContract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void showBanner(final List<BannerIosResponseBean.ListBean> list) {
        // An empty list hides the carousel, but the setup below still runs with no images.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        List<String> imgList = new ArrayList<>();
        for (BannerIosResponseBean.ListBean listBean : list) {
            Log.e("getImgUrl", listBean.getImgUrl());
            imgList.add(listBean.getImgUrl());
        }
        // The images, loader and indicator are all configured before start, which begins the
        // display.
        mBanner.setImages(imgList)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            @CheckLogin
            public void OnBannerClick(int position) {
                // Routes by url: anything containing "http" (so https as well) opens through
                // ACTION_VIEW, "personPage" opens the user's own profile, "vip_giveFriend" opens
                // SendVipActivity, and any other value does nothing.
                if (list.get(position).getUrl().contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getUrl()));
                    startActivity(intent);
                } else if ("personPage".equals(list.get(position).getUrl())) {
                    Intent intent;
                    // A claimed profile opens MyPersonDetailActivity and any other opens
                    // UserInformActivity. Both receive the stored person id under "detail".
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {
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
        mBanner.start();
    }

    @Override
    public void updatePersonAdapter(FindPersonAdapter mAdapter) {
        mPersonRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateCooperateAgencyFa(VcClubAdapter mAdapter) {
        mVcRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateCooperateAgencyJiGou(VcClubAdapter mAdapter) {
        mJiGouRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateCooperateAgencyFaView(boolean isShow) {
        mVcAllLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCooperateAgencyJiGouView(boolean isShow) {
        mJiGouAllLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toUserChat(String imId) {
        // Hands opening the chat to mActivity, whose type must provide toUserChat.
        mActivity.toUserChat(imId);
    }
}

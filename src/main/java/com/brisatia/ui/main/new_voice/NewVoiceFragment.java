/*
 * Builds the voice tab: a banner carousel; activity, star-product, VC club, topic and financing
 * lists; and a club image. newInstance creates a NewVoicePresenterImpl over this fragment, and
 * mPresenter is filled only when that presenter calls setPresenter. The banner is requested once
 * on lazy init, while every section is re-requested on each onResume. The presenter answers
 * through the update methods, which set adapters and toggle section containers. The search bar and
 * section headers open full-screen lists, and each handler is annotated with @CheckLogin.
 */
package com.brisatia.ui.main.new_voice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.application.BaseApplication;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.detail.myperson.MyPersonDetailActivity;
import com.brisatia.ui.investment_chance.InvestChanceActivity;
import com.brisatia.ui.main.discover.DiscoverBannerLoader;
import com.brisatia.ui.main.discover.DiscoverFinancingAdapter;
import com.brisatia.ui.main.homenews.child.common.HomeCommonAdapter;
import com.brisatia.ui.person.user.UserInformActivity;
import com.brisatia.ui.search.SearchActivity;
import com.brisatia.ui.send_vip.SendVipActivity;
import com.brisatia.ui.vc_club.VcClubActivity;
import com.brisatia.ui.vc_club.VcClubAdapter;
import com.brisatia.ui.voice.VoiceClubBean;
import com.brisatia.ui.voice.voice_ceo.VoiceCeoActivity;
import com.brisatia.ui.voice.voice_list.VoiceListActivity;
import com.brisatia.ui.voice.voice_list.VoiceListAdapter;
import com.brisatia.ui.voice.voice_topic.VoiceTopicActivity;
import com.brisatia.ui.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class NewVoiceFragment extends BaseFragment implements NewVoiceContract.View {
    /**
     * Every lifecycle method below dereferences this, so setPresenter must have run before
     * onLazyInitView or onResume.
     */
    private NewVoiceContract.Presenter mPresenter;

    @BindView(R.id.voice_banner)
    Banner mBanner;

    /**
     * Each section pairs an outer *_all container, shown or hidden by the presenter, with a
     * voice_group_*_all header whose click opens the section's full screen.
     */
    @BindView(R.id.voice_activity_all)
    LinearLayout mActivityAllLl;

    @BindView(R.id.voice_group_activity_all)
    LinearLayout mActivityAll;

    @BindView(R.id.voice_activity_recycler)
    RecyclerView mActivityRecyclerView;

    @BindView(R.id.voice_ceo_all)
    LinearLayout mCeoAllLl;

    @BindView(R.id.voice_group_ceo_all)
    LinearLayout mCeoAll;

    @BindView(R.id.voice_ceo_recycler)
    RecyclerView mCeoRecyclerView;

    @BindView(R.id.voice_vc_all)
    LinearLayout mVcAllLl;

    @BindView(R.id.voice_group_vc_all)
    LinearLayout mVcAll;

    @BindView(R.id.voice_vc_recycler)
    RecyclerView mVcRecyclerView;

    @BindView(R.id.voice_topic_all)
    LinearLayout voice_topic_all;

    @BindView(R.id.voice_topic_recycler)
    RecyclerView voice_topic_recycler;

    @BindView(R.id.voice_finance_all)
    LinearLayout voice_finance_all;

    @BindView(R.id.voice_finance_recycler)
    RecyclerView voice_finance_recycler;
    /**
     * club_new_voice shows the loaded club image; view_top_club stands in while no image is
     * available.
     */
    @BindView(R.id.club_new_voice)
    ImageView club_new_voice;
    @BindView(R.id.view_top_club)
    View view_top_club;
    //为fragment创建一些Argument
    public static NewVoiceFragment newInstance() {
        // The presenter built below isn't kept here. It reaches mPresenter only through
        // setPresenter on the fragment passed to its constructor.
        Bundle args = new Bundle();
        NewVoiceFragment fragment = new NewVoiceFragment();
        fragment.setArguments(args);
        new NewVoicePresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_voice, container, false);
        // Binding fills every @BindView field and click handler from the inflated layout, and
        // fails if any bound id is absent from fragment_new_voice.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Layout managers are set before initData so they are in place ahead of the presenter's
        // callbacks. The banner is fetched only here, unlike the sections refreshed in onResume.
        initView();
        initData();
    }

    private void initView() {
        // Each list has nested scrolling disabled, so it doesn't start nested scrolls of its own.
        mActivityRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivityRecyclerView.setNestedScrollingEnabled(false);

        // The CEO and VC lists are three-column staggered grids and the finance list is a
        // three-column uniform grid; the activity and topic lists are single-column.
        mCeoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        mCeoRecyclerView.setNestedScrollingEnabled(false);

        mVcRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        mVcRecyclerView.setNestedScrollingEnabled(false);

        voice_topic_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        voice_topic_recycler.setNestedScrollingEnabled(false);

        voice_finance_recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        voice_finance_recycler.setNestedScrollingEnabled(false);
    }

    private void initData() {
        mPresenter.getBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All six requests repeat on every resume, so returning to the tab refreshes each section,
        // and the callbacks may replace adapters and visibility each time.
        mPresenter.showTopic();
        mPresenter.showActivityList();
        mPresenter.showFinance();
        mPresenter.showStarProduct();
        mPresenter.showClub();
        mPresenter.cooperateAgency();
    }

    @OnClick(R.id.search_bar_view)
    @CheckLogin
    void onSearchClick() {
        // The handlers for the search bar and section headers start their screens without extras.
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    @OnClick(R.id.voice_group_activity_all)
    @CheckLogin
    void onActivityAllClick() {
        startActivity(new Intent(mActivity,VoiceListActivity.class));
    }

    @OnClick(R.id.voice_group_ceo_all)
    @CheckLogin
    void onCeoClick() {
        startActivity(new Intent(mActivity, VoiceCeoActivity.class));
    }

    @OnClick(R.id.voice_group_vc_all)
    @CheckLogin
    void onVcAllClick() {
        startActivity(new Intent(mActivity, VcClubActivity.class));
    }

    @OnClick(R.id.voice_group_topic_all)
    @CheckLogin
    void onTopicClick() {
        startActivity(new Intent(mActivity, VoiceTopicActivity.class));
    }

    @OnClick(R.id.voice_group_finance_all)
    @CheckLogin
    void onFinanceClick() {
        startActivity(new Intent(mActivity, InvestChanceActivity.class));
    }

    @Override
    public void setPresenter(NewVoiceContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showBanner(final List<BannerIosResponseBean.ListBean> banners) {
        // An empty list hides the banner, but it is still configured and started; a null list
        // throws on size().
        if (banners.size()>0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }
        // URLs are added in banner order, so a click position indexes straight back into banners.
        List<String> images = new ArrayList<>();
        for (BannerIosResponseBean.ListBean bean : banners) {
            images.add(bean.getImgUrl());
        }
        mBanner.setImages(images)
                .setImageLoader(new DiscoverBannerLoader())
                .setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @CheckLogin
            @Override
            public void OnBannerClick(int position) {
                // Routing goes by the url string. Anything containing "http" goes to ACTION_VIEW
                // for whatever app handles the link. "personPage" opens the person detail screen
                // if the claim succeeded, else the user info screen, each with the stored person
                // id. "vip_giveFriend" opens SendVipActivity, and any other value does nothing. A
                // null url throws on contains.
                if (banners.get(position).getUrl().contains("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banners.get(position).getUrl()));
                    startActivity(intent);
                } else if ("personPage".equals(banners.get(position).getUrl())) {
                    Intent intent;
                    if (SPrefUtils.isClaimSuccess(mActivity)) {
                        intent = new Intent(getActivity(), MyPersonDetailActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    } else {
                        intent = new Intent(getActivity(), UserInformActivity.class);
                        intent.putExtra("detail", SPrefUtils.loadPersonId(mActivity));
                    }
                    startActivity(intent);
                } else if ("vip_giveFriend".equals(banners.get(position).getUrl())) {
                    Intent intent = new Intent(mActivity, SendVipActivity.class);
                    startActivity(intent);
                }
            }
        });
        // start() runs on every showBanner call, so the carousel restarts with the newly set
        // images and listener.
        mBanner.start();
    }

    @Override
    public void updateVoiceListAdapter(VoiceListAdapter adapter) {
        mActivityRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateVoiceList(boolean show) {
        mActivityAllLl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateStarAdapter(NewVoiceCeoAdapter adapter) {
        mCeoRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateStarView(boolean show) {
        mCeoAllLl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateVcClubAdapter(VcClubAdapter adapter) {
        mVcRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateVcClubView(boolean show) {
        mVcAllLl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateTopic(HomeCommonAdapter adapter) {
        voice_topic_recycler.setAdapter(adapter);
    }

    @Override
    public void updateTopicView(boolean show) {
        voice_topic_all.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateFinancingView(DiscoverFinancingAdapter adapter) {
        voice_finance_recycler.setAdapter(adapter);
    }

    @Override
    public void updateFinancing(boolean show) {
        voice_finance_all.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateClub(VoiceClubBean voiceClubBean) {
        // Resets to the placeholder first; the image replaces view_top_club only once a bitmap
        // arrives. A null bean or an empty image URL therefore leaves the placeholder showing.
        club_new_voice.setVisibility(View.GONE);
        view_top_club.setVisibility(View.VISIBLE);
        if (voiceClubBean == null || TextUtils.isEmpty(voiceClubBean.getImg())) {
            return;
        }
        // Glide is bound to the application rather than this fragment, so the load can finish
        // after the views are unbound.
        Glide.with(BaseApplication.getApplication())
                .asBitmap()
                .load(voiceClubBean.getImg())
                .into(new CustomTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // club_new_voice is nulled when the bindings are released, so a bitmap that
                // arrives late is dropped here.
                if (club_new_voice==null)return;
                // A zero height would make width/height infinite and the computed view height
                // zero.
                if (resource.getHeight() == 0) return;
                club_new_voice.setVisibility(View.VISIBLE);
                view_top_club.setVisibility(View.GONE);
                // The cast requires club_new_voice to sit in a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) club_new_voice.getLayoutParams();
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                int[] size = ScreenUtils.getScreenSize(getContext());
                // Height fits the screen width at the bitmap's aspect ratio: a 1080-pixel-wide
                // screen and a 750×300 bitmap give a ratio of 2.5 and a height of 432.
                layoutParams.height = (int) (size[0] / ((float) imageWidth / imageHeight));
                club_new_voice.setLayoutParams(layoutParams);
                // The click opens the bean's url in WebViewActivity with an empty title. Each load
                // replaces the listener, capturing that call's bean.
                club_new_voice.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", voiceClubBean.getUrl());
                    intent.putExtra("title", "");
                    startActivity(intent);
                });
                club_new_voice.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });

    }
}

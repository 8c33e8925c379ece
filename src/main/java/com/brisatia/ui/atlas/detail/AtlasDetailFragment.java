/*
 * Shows one tag's detail page: a collapsing header with the tag name, subscriber count, subscribe
 * button and image, over four tabbed child pages that each receive the tag. The tag and level come
 * from the fragment arguments. onViewCreated builds the tabs and header, then asks the presenter
 * for tag info, and the answers come back through the update methods. Subscribe clicks go to the
 * presenter, which toggles the subscription and refreshes the header. The presenter must be set
 * through setPresenter before the view is created.
 */
package com.brisatia.ui.atlas.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.utils.GlideUtils;
import com.brisatia.ui.adapter.ViewPageStateAdapter;
import com.brisatia.ui.atlas.all.AtlasAllFragment;
import com.brisatia.ui.atlas.group.AtlasGroupFragment;
import com.brisatia.ui.atlas.project.AtlasItemsProjectFragment;
import com.brisatia.ui.atlas.report.AtlasReportFragment;
import com.brisatia.ui.atlas.trend.AtlasItemsTrendFragment;

import java.util.ArrayList;
import java.util.List;

public class AtlasDetailFragment extends BaseFragment implements AtlasDetailContract.View {

    private AtlasDetailContract.Presenter mPresenter;
    @BindView(R.id.theme_detail_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout ctlTitle;
    @BindView(R.id.theme_header_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.theme_toolbar_back)
    ImageView backView;
    @BindView(R.id.theme_toolbar_title)
    CustomTextView titleView;
    @BindView(R.id.theme_detail_title)
    CustomTextView detailTitleView;
    @BindView(R.id.theme_detail_subscribe_num)
    TextView subscribeNumView;
    @BindView(R.id.theme_detail_content)
    TextView contentView;
    @BindView(R.id.theme_detail_subscribe)
    TextView subscribeView;
    @BindView(R.id.theme_detail_subscribe_ll)
    LinearLayout subscribeLl;

    @BindView(R.id.collapsing_image)
    ImageView mImageView;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String mTag;
    private List<Fragment> mFragmentList = new ArrayList<>();

    private String[] tab = new String[]{"图谱", "企业", "趋势", "研报"};

    /**
     * The bundle is expected to carry "atlas_detail_tag" and optionally "atlas_detail_level",
     * which initView reads.
     */
    public static AtlasDetailFragment newInstance(Bundle bundle) {
        AtlasDetailFragment fragment = new AtlasDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the presenter injected through setPresenter; it is null until that call.
     */
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_atlas_detail, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Needs both mPresenter and mTag set, which is why it runs after initView.
     */
    private void initData() {
        mPresenter.getTagInfo(mTag);
    }

    private void initView() {
        contentView.setText("订阅即可收到该领域下动态推送");
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance with a bundle.
        mTag = getArguments().getString("atlas_detail_tag");
        // Level "3" gets the all-items page with the level passed on; any other level, including a
        // missing one, gets the group page.
        if (TextUtils.equals(getArguments().getString("atlas_detail_level"), "3")) {
            String level = getArguments().getString("atlas_detail_level");
            mFragmentList.add(AtlasAllFragment.newInstance(mTag, level));
        } else {
            mFragmentList.add(AtlasGroupFragment.newInstance(mTag));
        }
        // The page order must match the titles in tab, since setViewPager pairs pages and titles
        // by index.
        mFragmentList.add(AtlasItemsProjectFragment.newInstance(mTag));
        mFragmentList.add(AtlasItemsTrendFragment.newInstance(mTag));
        mFragmentList.add(AtlasReportFragment.newInstance(mTag));

        ViewPageStateAdapter mPagerAdapter = new ViewPageStateAdapter(getChildFragmentManager(),
                mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
        // A limit equal to the page count (4) keeps every child page alive, so switching tabs does
        // not recreate them.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mSlidingTabLayout.setViewPager(mViewPager, tab);
        // The tab strip and the pager are both moved to index 1, so the screen opens on the second
        // page, the project list, not the first.
        mSlidingTabLayout.onPageSelected(1);
        mViewPager.setCurrentItem(1);

        mActivity.setSupportActionBar(mToolbar);
        // Offsets run from 0 when fully expanded down to -getTotalScrollRange() when fully
        // collapsed; the threshold used below is where only a toolbar's height of header is left.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset)
                -> {
            // With a scroll range of 600 and a toolbar height of 150 the threshold is -450, so the
            // toolbar title appears once the header has scrolled 450 pixels or more.
            titleView.setVisibility(
                    verticalOffset <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ?
                            View.VISIBLE : View.GONE);
            // The status bar colour switches at the same threshold, and the immersion bar is set
            // up again on every offset change.
            ImmersionBar.with(this)
                    .statusBarColor(verticalOffset
                            <= -appBarLayout.getTotalScrollRange() + mToolbar.getHeight() ?
                            R.color.white :
                            R.color.black).statusBarDarkFont(true)
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .fitsSystemWindows(true)
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .keyboardEnable(true)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    })
                    .init();
            // Alpha is the offset divided by the threshold: with the numbers above, 0 gives 0,
            // -225 gives 0.5 and -450 gives 1, so the toolbar fades in as the header collapses.
            mToolbar.setAlpha((float) verticalOffset / (-appBarLayout.getTotalScrollRange() + mToolbar.getHeight()));
        });
        titleView.setText(mTag);
        detailTitleView.setText(mTag);
    }

    /**
     * The back buttons in the header and in the collapsed toolbar both close the hosting activity.
     */
    @OnClick({R.id.theme_detail_back, R.id.theme_toolbar_back})
    void onBackClick() {
        mActivity.finish();
    }


    /**
     * The presenter chooses between subscribing and unsubscribing from the last state it loaded.
     */
    @OnClick(R.id.theme_detail_subscribe)
    void onSubscribeClick() {
        mPresenter.subscribeTag();
    }

    @Override
    public void setPresenter(AtlasDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateSubscribeCount(String count) {
        // The count is shown exactly as the presenter passes it, with a fixed suffix added.
        subscribeNumView.setText(count + "人订阅");
    }

    @Override
    public void updateIsSubscribe(boolean isSubscribe) {
        // The label and the selected state of the surrounding layout both follow the same flag.
        subscribeView.setText(isSubscribe ? "已订阅" : "订阅");
        subscribeLl.setSelected(isSubscribe);
    }

    @Override
    public void updateImage(String url) {
        GlideUtils.getGlideUtils().cornersTransformation(url, mImageView);
    }

}

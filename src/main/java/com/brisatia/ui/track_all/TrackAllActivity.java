/*
 * Hosts the track screen in one of two layouts, chosen from the launching intent's
 * "track_all_from" and "track_all_date" extras. From a product or agency entry with no date, it
 * builds a two-page ViewPager under a sliding tab bar, with a product fragment at index 0 and an
 * agency fragment at index 1. In every other handled case it shows one TrackAllFragment in the
 * content frame and passes it the intent's full extras. The header's right icon opens the filter
 * of whichever fragment is showing, and its image reflects whether that page has a filter set.
 */
package com.brisatia.ui.track_all;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.utils.FilterUtils;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TrackAllActivity extends BaseAppCompatActivity {

    /**
     * Set only by the single-fragment layout; when non-null it takes precedence over the pager
     * fragments in onRightClick.
     */
    private TrackAllFragment mFragment;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.include_header_title)
    TextView titleView;
    @BindView(R.id.include_header_last_image)
    ImageView rightView;

    @BindView(R.id.content_frame)
    FrameLayout mFrameLayout;

    /**
     * Set only by the pager layout; their order must match the indexes 0 and 1 used in
     * onRightClick and onPageSelected.
     */
    private TrackAllFragment mProductFragment;
    private TrackAllFragment mAgencyFragment;
    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.include_header_last_image)
    void onRightClick() {
        if (mFragment != null) {
            mFragment.showFilterView();
            return;
        }
        // Reached only in the pager layout, so the page index picks the fragment; any other index
        // does nothing.
        int currentFragmentPosition = mViewPager.getCurrentItem();
        switch (currentFragmentPosition) {
            case 0:
                mProductFragment.showFilterView();
                break;
            case 1:
                mAgencyFragment.showFilterView();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_all);
        ButterKnife.bind(this);
        setImmerseLayout();

        // A missing extra throws NullPointerException here; an unrecognised value matches no case,
        // so neither layout is set up.
        String from = Objects.requireNonNull(getIntent().getStringExtra("track_all_from"));
        switch (from) {
            case "track_all_from_agency":
            case "track_all_from_product":
                // 每日追踪的"全部"带着日期：只列那一天的情报
                if (TextUtils.isEmpty(getIntent().getStringExtra("track_all_date"))) {
                    initAllView();
                    break;
                }
            case "track_all_from_agency_detail":
            case "track_all_from_product_detail":
                initView();
                break;
        }
    }

    private void initAllView() {
        mViewPager.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.VISIBLE);

        mFrameLayout.setVisibility(View.GONE);
        titleView.setText("全部情报");
        rightView.setVisibility(View.VISIBLE);

        // This path runs only without a date, and each page's bundle holds just its
        // "track_all_from" key, so pager pages are never limited to one day.
        List<Fragment> fragments = new ArrayList<>();

        // productFragment
        Bundle productBundle = new Bundle();
        productBundle.putString("track_all_from", "track_all_from_product");
        mProductFragment = TrackAllFragment.newInstance(productBundle);

        Bundle agencyBundle = new Bundle();
        agencyBundle.putString("track_all_from", "track_all_from_agency");
        mAgencyFragment = TrackAllFragment.newInstance(agencyBundle);

        fragments.add(mProductFragment);
        fragments.add(mAgencyFragment);

        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On a page change, the right icon is refreshed from the new page's own filter
                // key, so each tab shows its own filter state.
                switch (i) {
                    case 0:
                        updateLastIv(FilterUtils.hasFilter("track_all_product_type"));
                        break;
                    case 1:
                        updateLastIv(FilterUtils.hasFilter("track_all_agency_type"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Titles pair with pages by position, so this order must match the fragments list.
        String[] mTitles = {"企业","机构"};
        mTabLayout.setViewPager(mViewPager, mTitles);
        mTabLayout.onPageSelected(0);
        mTabLayout.setCurrentTab(0);
    }

    private void initView() {
        mViewPager.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.GONE);

        mFrameLayout.setVisibility(View.VISIBLE);
        String date = getIntent().getStringExtra("track_all_date");
        // TextUtils.isEmpty treats null and "" alike, so a missing date and an empty one both give
        // the "all" title.
        if (TextUtils.isEmpty(date)) {
            titleView.setText("全部情报");
        } else {
            titleView.setText("当天情报");
        }
        rightView.setVisibility(View.VISIBLE);

        // After the activity is recreated, the FragmentManager may already hold the fragment in
        // content_frame; reusing it stops a second copy from being loaded.
        mFragment = (TrackAllFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (mFragment == null) {
            Bundle bundle = getIntent().getExtras();
            mFragment = TrackAllFragment.newInstance(bundle);
            loadRootFragment(R.id.content_frame, mFragment);
        }
    }

    /**
     * true shows the red filter icon, false the plain small one.
     */
    public void updateLastIv(boolean hasChoose) {
        rightView.setImageResource(hasChoose ? R.mipmap.filter_red : R.mipmap.filter_small);
    }
}

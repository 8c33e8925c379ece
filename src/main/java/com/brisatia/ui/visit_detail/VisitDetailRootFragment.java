package com.brisatia.ui.visit_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

import java.util.ArrayList;

public class VisitDetailRootFragment extends BaseFragment {

    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Each title is shown as a tab and passed to its page fragment, which sends it as the
     * request's time interval; the order here sets both the tab order and the page order.
     */
    private String[] titles = new String[]{
            "近一月",
            "上一月"};
    /**
     * Filled in initData, so fragment i matches tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String ticket;

    public static VisitDetailRootFragment newInstance(String ticket) {
        Bundle bundle = new Bundle();
        VisitDetailRootFragment fragment = new VisitDetailRootFragment();
        fragment.setArguments(bundle);
        fragment.ticket = ticket;
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This container has no presenter of its own; each page fragment has its own.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visit_detail_root, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData uses the bound tab layout and pager, so it must run after binding in
        // onCreateView.
        initData();
        initView();
    }

    private void initData() {
        for (String title : titles) {
            mFragments.add(VisitDetailFragment.newInstance(title,ticket));
        }
        mTabLayout.setTabData(titles);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new VisitDetailPagerAdapter(getChildFragmentManager(), mFragments));

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
        mTabLayout.setVerticalScrollbarPosition(0);
    }

    private void initView() {
    }
}

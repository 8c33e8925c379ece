/*
 * Shows one indicator page: a segment tab bar over a NoScrollViewPager that holds one
 * IndicatorsChildFragment per entry of the indicators_child_titles array. newInstance stores the
 * parent title, code and type in fields and immediately builds an IndicatorsPresenterImpl, which
 * calls setPresenter, so each instance has its presenter before it is attached. After view
 * creation, initView builds the pages and keeps the tab bar and the pager in step in both
 * directions.
 */
package com.brisatia.ui.all_indicators.child;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.NoScrollViewPager;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.all_indicators.child_child.IndicatorsChildFragment;
import com.brisatia.ui.discover.statistics.StatisticsAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndicatorsFragment extends BaseFragment implements IndicatorsContract.View {
    private IndicatorsContract.Presenter mPresenter;

    /**
     * This is the parent tab's title. The loop in initView shadows it with the child title, which
     * is why this.title is used there.
     */
    private String title;

    private String ipoCode;

    private String type;

    private List<Fragment> mFragments;

    @BindArray(R.array.indicators_child_titles)
    String[] titles;

    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    public static IndicatorsFragment newInstance(String indicatorsTitle, String indicatorsIpoCode, String indicatorsType) {
        Bundle args = new Bundle();
        IndicatorsFragment fragment = new IndicatorsFragment();
        fragment.title = indicatorsTitle;
        fragment.ipoCode = indicatorsIpoCode;
        fragment.type = indicatorsType;
        fragment.setArguments(args);
        // Creating the presenter here keeps AllIndicatorsFragment free of it; its constructor
        // fills mPresenter through setPresenter.
        new IndicatorsPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }


    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_indicators, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView relies on the views and titles bound in onCreateView, so it must run after
        // that.
        initView();
        initData();
    }

    //初始化view
    private void initView() {
        //禁止滑动
        mViewPager.setSlide(false);

        // Each child receives the parent title, its own child title, the code and the type, and
        // the page order follows titles.
        mFragments = new ArrayList<>();

        for (String title : titles) {

            mFragments.add(IndicatorsChildFragment.newInstance(this.title,title, ipoCode, type));
        }
        // Labels and pages come from the same array, so tab i corresponds to page i.
        mTabLayout.setTabData(titles);

        // The adapter takes the page list and the child fragment manager, so the pages belong to
        // this fragment.
        StatisticsAdapter mStatisticsAdapter = new StatisticsAdapter(mFragments ,getChildFragmentManager());

        mViewPager.setAdapter(mStatisticsAdapter);

        // A tab tap moves the pager to the matching page with a smooth scroll.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
                //无操作
            }
        });

        // Mirrors pager changes back to the tab bar, so the highlighted tab follows any
        // setCurrentItem call.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //无操作
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //无操作
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });

        // Turns off nested scrolling so the pager does not pass scroll events to a
        // nested-scrolling parent.
        mViewPager.setNestedScrollingEnabled(false);

        // Both start at index 0 explicitly, so the tab and the page begin aligned.
        mTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void setPresenter(IndicatorsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    private void initData() {
    }
}

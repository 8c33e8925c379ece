/*
 * Shows a tabbed pager of indicator pages. newInstance stores the code and type in fields. Once
 * the view exists, initView builds one IndicatorsFragment per entry of the indicators_titles
 * array, passing each title with the code and type. It then links the pager to a sliding tab
 * strip. The presenter arrives through setPresenter, which AllIndicatorsPresenterImpl's
 * constructor calls, and getPresenter returns it to the base class.
 */
package com.brisatia.ui.all_indicators;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.all_indicators.child.IndicatorsFragment;

import java.util.ArrayList;
import java.util.List;

public class AllIndicatorsFragment extends BaseFragment implements AllIndicatorsContract.View {
    /**
     * Stays null until setPresenter runs.
     */
    private AllIndicatorsContract.Presenter mPresenter;

    @BindArray(R.array.indicators_titles)
    String[] titles;

    @BindView(R.id.all_indicators_tab_layout)
    SlidingTabLayout mSlidingTabLayout;

    @BindView(R.id.all_indicators_view_pager)
    ViewPager mViewPager;

    private String ipoCode;

    private List<Fragment> mFragments;

    private String type;

    /**
     * The arguments bundle stays empty, so the code and type exist only in this instance's fields.
     */
    public static AllIndicatorsFragment newInstance(String indicatorsIpoCode,String indicatorsType) {
        Bundle args = new Bundle();
        AllIndicatorsFragment fragment = new AllIndicatorsFragment();
        fragment.ipoCode = indicatorsIpoCode;
        fragment.type = indicatorsType;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_all_indicators, container, false);
        // Binding needs the inflated view, so it happens here and before onViewCreated uses the
        // bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

    }

    private void initView() {
        // The list is rebuilt on each call, so a recreated view gets new pages, and page i matches
        // titles[i].
        mFragments = new ArrayList<>();

        for (String title : titles) {
            mFragments.add(IndicatorsFragment.newInstance(title,ipoCode, type));
        }

        // The child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        // The tab labels come from the same titles array as the pages, so the tab count equals the
        // page count.
        mSlidingTabLayout.setViewPager(mViewPager, titles);
        // Marks the first tab as selected so the strip highlights it before any swipe.
        mSlidingTabLayout.onPageSelected(0);

    }

    @Override
    public void setPresenter(AllIndicatorsContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

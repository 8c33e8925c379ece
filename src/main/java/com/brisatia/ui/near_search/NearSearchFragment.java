/*
 * Holds the nearby-search results area: a hint and a two-tab pager with a project page and an
 * agency page. A search arrives through searchData, which stores the city and keywords and asks
 * the presenter to send the nearby request. When the presenter reports success, showNearbySuccess
 * hides the hint and forwards the stored values to both pages.
 */
package com.brisatia.ui.near_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.near_search.agency.NearAgencyFragment;
import com.brisatia.ui.near_search.project.NearProjectFragment;

import java.util.ArrayList;
import java.util.List;

public class NearSearchFragment extends BaseFragment implements NearSearchContract.View {

    @BindView(R.id.near_hint)
    LinearLayout hintLl;

    @BindView(R.id.near_contract)
    TextView nearContractTv;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;

    private NearSearchContract.Presenter mPresenter;

    private NearProjectFragment mProjectFragment;
    private NearAgencyFragment mAgencyFragment;

    private String city;
    private String keywords;

    public static NearSearchFragment newInstance() {
        Bundle args = new Bundle();
        NearSearchFragment fragment = new NearSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fields are stored before the presenter call because showNearbySuccess reads them when
     * the request succeeds, which may be after this method returns. mPresenter must already be
     * set.
     */
    public void searchData(String city, String value) {
        this.city = city;
        this.keywords = value;
        mPresenter.searchNearbyAuth();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_near_search, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built in onViewCreated, after ButterKnife has bound the pager and tab layout in
        // onCreateView.
        initView();

    }

    private void initView() {
        String[] mTitles = {"找项目", "找机构"};
        List<Fragment> mFragments = new ArrayList<>();
        mProjectFragment = NearProjectFragment.newInstance();
        mAgencyFragment = NearAgencyFragment.newInstance();
        mFragments.add(mProjectFragment);
        mFragments.add(mAgencyFragment);
        // The pages are children of this fragment, so they use the child fragment manager.
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // With the limit at the page count (2), both pages stay created while either one is shown,
        // so both can receive searchData.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager, mTitles);
        // The tab, the tab indicator and the pager are all set to page 0 so they start in step.
        mTabLayout.setCurrentTab(0);

        mTabLayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void setPresenter(NearSearchContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showNearbySuccess() {
        hintLl.setVisibility(View.GONE);
        // Relies on initView having created both pages; before the view exists, these fields are
        // null.
        mProjectFragment.searchData(city, keywords);
        mAgencyFragment.searchData(city, keywords);
    }

}

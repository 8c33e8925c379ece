/*
 * Two-tab tracking screen. Tab 0 is the product list and tab 1 the agency list, each given its own
 * presenter when the view is built. A sliding tab bar is kept in step with a view pager. The start
 * tab comes from the "track_default_page" argument, or defaults to 0. The menu icon opens
 * TrackListActivity for the current tab; when that activity returns the expected result, both
 * child lists refresh.
 */
package com.brisatia.ui.inform_track;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.inform_track.agency_track.AgencyTrackFragment;
import com.brisatia.ui.inform_track.agency_track.AgencyTrackPresenterImpl;
import com.brisatia.ui.inform_track.product_track.ProductTrackFragment;
import com.brisatia.ui.inform_track.product_track.ProductTrackPresenterImpl;
import com.brisatia.ui.track_list.TrackListActivity;

import java.util.ArrayList;
import java.util.List;

public class InformTrackFragment extends BaseFragment implements InformTrackContract.View {
    private InformTrackContract.Presenter mPresenter;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.inform_track_menu)
    ImageView menuView;
    /**
     * Titles are matched to mFragments by position, so this order must follow the add order in
     * initView.
     */
    private String title[] = new String[]{"项目", "机构"};
    private List<Fragment> mFragments;
    private ProductTrackFragment mProductTrackFragment;
    private AgencyTrackFragment mAgencyTrackFragment;

    public static InformTrackFragment newInstance(Bundle bundle) {
        InformTrackFragment informTrackFragment = new InformTrackFragment();
        informTrackFragment.setArguments(bundle);
        return informTrackFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_inform_track, container, false);
        // The unbinder is stored so the base fragment can release the bindings later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs on every onViewCreated, so each new view gets new child fragments and presenters.
     */
    private void initView() {
        mFragments = new ArrayList<>();
        mProductTrackFragment = ProductTrackFragment.newInstance();
        // Each child presenter attaches itself to its fragment in its constructor.
        new ProductTrackPresenterImpl(DataRepository.getInstance(), mProductTrackFragment);
        mAgencyTrackFragment = AgencyTrackFragment.newInstance();
        new AgencyTrackPresenterImpl(DataRepository.getInstance(), mAgencyTrackFragment);
        mFragments.add(mProductTrackFragment);
        mFragments.add(mAgencyTrackFragment);
        // Uses the child fragment manager, so the two pages belong to this fragment.
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPager, title);
        // The tab bar and the pager are both told the page, so the tab highlight and the visible
        // page agree.
        if (getArguments() != null && getArguments().containsKey("track_default_page")) {
            mSlidingTabLayout.onPageSelected(getArguments().getInt("track_default_page"));
            mViewPager.setCurrentItem(getArguments().getInt("track_default_page"));
        } else {
            mSlidingTabLayout.onPageSelected(0);
            mViewPager.setCurrentItem(0);
        }
    }

    @OnClick(R.id.inform_track_menu)
    void onMenuClick() {
        Intent intent = new Intent(mActivity, TrackListActivity.class);
        // Passes the current tab position so the list screen can open for the same tab.
        intent.putExtra("track_list_index", mSlidingTabLayout.getCurrentTab());
        startActivityForResult(intent, 1113);
    }

    public void showMunuImage() {
        menuView.setVisibility(android.view.View.VISIBLE);
    }

    public void hideMunuImage() {
        menuView.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code 1113 and the result code 1213 must match; any other result leaves
        // the lists as they are.
        if (requestCode == 1113 && resultCode == 1213) {
            mProductTrackFragment.startRefresh();
            mAgencyTrackFragment.startRefresh();
        }
    }

    @OnClick(R.id.inform_track_back)
    void onBackClick() {
        mActivity.finish();
    }

    @Override
    public void setPresenter(InformTrackContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

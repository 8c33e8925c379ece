/*
 * Hosts two TrackListFragment pages, built with the types "product" and "agency", in a ViewPager
 * whose tabs come from a SlidingTabLayout labelled by titles. onCreate sets the layout before
 * binding views. initView then builds the fragments, adapter and tabs, and selects the starting
 * tab from the intent extra "track_list_index", which defaults to 0. The back control closes the
 * activity.
 */
package com.brisatia.ui.track_list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

//追踪列表页
public class TrackListActivity extends BaseAppCompatActivity {

    @BindView(R.id.track_view_pager)
    ViewPager inverstVP;
    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mTabLayout;

    /**
     * Tab labels in page order: index 0 must match the product fragment and index 1 the agency
     * fragment, as added in initView.
     */
    String[] titles = {"项目", "机构"};

    private List<Fragment> mFragmentList = new ArrayList<>();

    @OnClick(R.id.track_header_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_list);
        setImmerseLayout();
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        TrackListFragment productFragment = TrackListFragment.newInstance("product");
        TrackListFragment agencyFragment = TrackListFragment.newInstance("agency");
        mFragmentList.add(productFragment);
        mFragmentList.add(agencyFragment);
        ViewPagerFragmentAdapter inverstAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        inverstVP.setAdapter(inverstAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either list.
        inverstVP.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(inverstVP, titles);
        // Both calls read the same extra, so an intent without it opens on index 0, the product
        // tab.
        mTabLayout.setCurrentTab(getIntent().getIntExtra("track_list_index", 0));
        mTabLayout.onPageSelected(getIntent().getIntExtra("track_list_index", 0));
    }
}

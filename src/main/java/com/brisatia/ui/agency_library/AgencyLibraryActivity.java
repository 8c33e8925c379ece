/*
 * Shows two agency lists in swipeable tabs, with ActiveAgencyFragment on the first page and
 * AgencyLibraryFragment on the second; the header back button closes the screen.
 */
package com.brisatia.ui.agency_library;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.active_agency.ActiveAgencyFragment;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资机构的两个分类
 */
public class AgencyLibraryActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab titles are matched to pages by position, so this array must keep the same order and
     * length as fragmentList.
     */
    private String[] title = {"活跃机构", "投资机构"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_library);

        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        setImmerseLayout();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ActiveAgencyFragment.newInstance());
        fragmentList.add(AgencyLibraryFragment.newInstance());

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager, title);
        // The tab strip, the pager and the page-selected callback are all set to index 0, so the
        // tabs and the pager start on the same page.
        mTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
        mTabLayout.onPageSelected(0);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}

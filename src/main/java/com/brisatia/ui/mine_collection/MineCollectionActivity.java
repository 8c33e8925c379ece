/*
 * Shows the user's collections as four swipeable tabs backed by fragments. onCreate binds the
 * views and builds the fragments and their pager adapter. It then hands the pager to the tab strip
 * with one title per page.
 */
package com.brisatia.ui.mine_collection;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.mine_collection.agency.AgencyCollectionFragment;
import com.brisatia.ui.mine_collection.news.NewsCollectionFragment;
import com.brisatia.ui.mine_collection.product.ProductCollectionFragment;
import com.brisatia.ui.mine_follow.MineFollowFragment;
import com.brisatia.ui.mine_follow.MineFollowPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionActivity extends BaseAppCompatActivity {

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.collection_view_pager)
    ViewPager mViewPager;

    @OnClick(R.id.collection_header_back)
    void onBackClick(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collection);
        ButterKnife.bind(this);
        setImmerseLayout();
        // Titles are matched to pages by position, so this array and fragmentList must keep the
        // same order and length.
        String[] tabTitles = new String[]{"用户", "项目", "机构", "新闻"};
        MineFollowFragment userFragment = MineFollowFragment.newInstance();
        // The user tab's presenter is built here and not stored, whereas
        // AgencyCollectionFragment.newInstance creates its own presenter.
        new MineFollowPresenterImpl(userFragment, DataRepository.getInstance());
        ProductCollectionFragment productFragment = ProductCollectionFragment.newInstance();
        AgencyCollectionFragment agencyFragment = AgencyCollectionFragment.newInstance();
        NewsCollectionFragment newsFragment = NewsCollectionFragment.newInstance();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(userFragment);
        fragmentList.add(productFragment);
        fragmentList.add(agencyFragment);
        fragmentList.add(newsFragment);
        ViewPagerFragmentAdapter pagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(pagerFragmentAdapter);
        // A limit of 4 covers the other three pages, so no tab's fragment is torn down when the
        // user swipes away from it.
        mViewPager.setOffscreenPageLimit(4);
        mSlidingTabLayout.setViewPager(mViewPager, tabTitles);
    }

}

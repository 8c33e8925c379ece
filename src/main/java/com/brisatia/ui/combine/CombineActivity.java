/*
 * Hosts two CombineFragment pages, one per list type, in a swipeable ViewPager with a sliding tab
 * strip. The ticket and title come from the launching Intent and go unchanged to both fragments,
 * which do their own loading. The tab titles array is in the same order as the fragment list, so
 * index 0 is the joint list and index 1 the vote list.
 */
package com.brisatia.ui.combine;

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

public class CombineActivity extends BaseAppCompatActivity {
    public static final String COMBINE_TICKET = "combine_ticket";
    @BindView(R.id.combine_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.combine_view_pager)
    ViewPager mViewPager;
    private String ticket;
    private String title;
    private List<Fragment> mFragmentList;
    private CombineFragment mJointFragment, mVoteFragment;
    private String[] titles = {"合投", "参投"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combine);
        setImmerseLayout();
        ButterKnife.bind(this);

        ticket = getIntent().getStringExtra(COMBINE_TICKET);
        // This key is the same string as CombineFragment.COMBINE_TITLE, so callers can use either.
        title = getIntent().getStringExtra("combine_title");

        mJointFragment = CombineFragment.newInstance(CombineFragment.COMBINE_JOINT,
                ticket, title);
        mVoteFragment = CombineFragment.newInstance(CombineFragment.COMBINE_VOTE,
                ticket, title);

        mFragmentList = new ArrayList<>();
        mFragmentList.add(mJointFragment);
        mFragmentList.add(mVoteFragment);

        ViewPagerFragmentAdapter pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps the other page alive offscreen, so switching tabs does not destroy a fragment and
        // repeat its first request.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager, titles);
        mTabLayout.setCurrentTab(0);
        mTabLayout.onPageSelected(0);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.combine_header_back)
    void onBackClick() {
        finish();
    }
}

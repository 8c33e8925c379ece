/*
 * Hosts two swipeable pages in a tabbed pager, an ActiveFaFragment first and a FALibraryFragment
 * second, with tab labels taken from the title array. The header back button closes the screen.
 */
package com.brisatia.ui.fa_library;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.active_fa.ActiveFaFragment;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class FALibraryActivity extends BaseAppCompatActivity {

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Tab labels are matched by position to the fragments added in init, so both lists must keep
     * the same length and order.
     */
    private String[] title = new String[]{"活跃FA", "FA"};

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_library);
        ButterKnife.bind(this);
        setImmerseLayout();
        init();
    }

    /**
     * Builds the page list and hands it to the pager adapter. It then links the tab strip to the
     * pager and selects page 0 on both, so the first tab shows as highlighted from the start.
     */
    private void init() {
        ButterKnife.bind(this);
        setImmerseLayout();
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(ActiveFaFragment.newInstance());
        mFragments.add(FALibraryFragment.newInstance());
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        mTabLayout.setViewPager(mViewPager, title);
        mTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);
        mTabLayout.onPageSelected(0);
    }
}

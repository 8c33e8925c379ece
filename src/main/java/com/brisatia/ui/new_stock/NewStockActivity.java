/*
 * Hosts a three-page ViewPager of NewStockFragment pages under a sliding tab strip, one page per
 * entry of the new_stock_title array, which also supplies the tab labels; the header back button
 * closes the activity.
 */
package com.brisatia.ui.new_stock;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseAppCompatActivity;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 新股的视图
 */
public class NewStockActivity extends BaseAppCompatActivity {
    /**
     * initView reads indexes 0 to 2, so this array needs at least three entries; each entry is the
     * page's tab label and its market selector.
     */
    @BindArray(R.array.new_stock_title)
    String[] title;

    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.new_stock_view_pager)
    ViewPager mViewPager;

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_stock);
        setImmerseLayout();
        // Binding must follow setContentView, because views are looked up in the window, and
        // precede initView, which reads title and the bound views.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(NewStockFragment.newInstance(title[0]));
        mFragments.add(NewStockFragment.newInstance(title[1]));
        mFragments.add(NewStockFragment.newInstance(title[2]));

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers both neighbours of any page, so no page is destroyed when swiping.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager, title);
        mTabLayout.onPageSelected(0);
    }
}

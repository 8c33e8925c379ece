/*
 * Shows two stock lists in swipeable pages under a sliding tab strip, with one StockFragment per
 * tab title and a back button that closes the screen.
 */
package com.brisatia.ui.stock;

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

public class UsStockActivity extends BaseAppCompatActivity {
    @BindView(R.id.include_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_us_stock);
        ButterKnife.bind(this);
        setImmerseLayout();

        // Each title is both a tab label and the argument given to its fragment, so the two lists
        // stay aligned by index.
        String[] titles = new String[]{"中概股","美股"};
        List<Fragment> list = new ArrayList<>();
        list.add(StockFragment.newInstance(titles[0]));
        list.add(StockFragment.newInstance(titles[1]));

        ViewPagerFragmentAdapter fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(fragmentAdapter);
        // With only two pages, this keeps both fragments alive while the user swipes between them.
        mViewPager.setOffscreenPageLimit(2);

        mTabLayout.setViewPager(mViewPager,titles);
        // Marks the first tab as selected to match the pager's starting page.
        mTabLayout.onPageSelected(0);
    }

    @OnClick(R.id.include_header_back)
    void onBackClick() {
        finish();
    }
}

/*
 * Supplies ViewPager pages from the caller's list. FragmentPagerAdapter finds an already added
 * page by its tag and calls getItem only for pages not yet created, so swapping a list entry later
 * does not replace a page already shown.
 */
package com.brisatia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面为给定的 Fragment 列表，页数为列表长度；页面创建后一直保留
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}

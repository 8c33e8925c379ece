/*
 * Serves pages straight from a caller-owned list that it holds by reference, so changes to that
 * list show up once notifyDataSetChanged is called.
 */
package com.brisatia.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面为给定的 Fragment 列表；离开缓存范围的页面会被销毁、保存状态。
 * 列表换过后 notifyDataSetChanged 会按新列表重建页面
 */
public class ViewPageStateAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public ViewPageStateAdapter(FragmentManager fm, List<Fragment> fragments) {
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

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as gone on each notifyDataSetChanged, so all
        // pages are rebuilt, not only the ones that changed.
        return POSITION_NONE;
    }
}

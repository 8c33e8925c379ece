/*
 * Pager adapter over a fixed list of views that are already built: each position shows the view at
 * that index, and the same view objects are added and removed as the pager pages them in and out.
 */
package com.brisatia.ui.main.discover;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class DiscoverStateAdapter extends PagerAdapter {

    private List<View> mViews;
    private ViewPager mViewPager;

    /**
     * The list is kept by reference, so later changes to it change getCount, and views are added
     * to the given pager when they are instantiated.
     */
    public DiscoverStateAdapter(List<View> mViews, ViewPager mViewPager) {
        this.mViews = mViews;
        this.mViewPager = mViewPager;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        mViewPager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == o;
    }
}

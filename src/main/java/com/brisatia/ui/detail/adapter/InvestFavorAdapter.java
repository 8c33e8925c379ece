/*
 * ViewPager adapter over a fixed list of prebuilt views: each page adds its view to the container
 * and removes it again when destroyed.
 */
package com.brisatia.ui.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class InvestFavorAdapter extends PagerAdapter {

    private List<View> views;

    public InvestFavorAdapter(List<View> datas) {
        this.views=datas;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works by identity because instantiateItem returns the page view itself as its key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so each view must belong to this pager alone and must
        // not be attached anywhere else.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }
}

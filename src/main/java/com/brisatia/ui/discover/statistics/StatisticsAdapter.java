/*
 * Serves the statistics pages from the given fragments through ViewPagerFragmentAdapter.
 */
package com.brisatia.ui.discover.statistics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.List;

/**
 * 统计页的分页适配器，页面为给定的 Fragment 列表
 */
public class StatisticsAdapter extends ViewPagerFragmentAdapter {

    /**
     * Takes the list first but passes the manager first, matching the base constructor's order.
     */
    public StatisticsAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm, fragments);
    }
}

/*
 * Hands the fragment manager and the ordered fragment list unchanged to the shared pager adapter,
 * adding no behaviour of its own.
 */
package com.brisatia.ui.visit_detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.List;

/**
 * 访问详情各标签页的分页适配器
 */
public class VisitDetailPagerAdapter extends ViewPagerFragmentAdapter {

    public VisitDetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}

/*
 * Serves the BP screen's pages from the given fragment list, passing the list and FragmentManager
 * straight to ViewPagerFragmentAdapter with no added behavior.
 */
package com.brisatia.ui.bp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;

import java.util.List;

/**
 * BP 页（我的BP、已下载）的分页适配器
 */
public class BpPagerAdapter extends ViewPagerFragmentAdapter {

    public BpPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}

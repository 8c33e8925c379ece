/*
 * One page of the new-stock pager: it reads the title passed to newInstance, matches it against
 * the new_stock_title entries and fills its content frame with A-share, HK or US child fragments,
 * one per entry of the matching sub-title array. The StockTopLinear bar shows those sub-titles,
 * and its item clicks switch which child is visible. Views and arrays are bound in onCreateView,
 * so initView and initData run afterwards from onViewCreated.
 */
package com.brisatia.ui.new_stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.StockTopLinear;
import com.brisatia.ui.new_stock.a_stock.AStockFragment;
import com.brisatia.ui.new_stock.hk_stock.HkStockFragment;
import com.brisatia.ui.new_stock.us_stock.UsStockFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 新股的Fragment
 */
public class NewStockFragment extends BaseFragment {
    /**
     * Positions in mFragments; TOP_FIRST is also the child shown first when the children are
     * loaded.
     */
    private static final int TOP_FIRST = 0;
    private static final int TOP_SECOND = 1;
    private static final int TOP_THIRD = 2;
    private static final int TOP_FOURTH = 3;

    @BindArray(R.array.new_stock_title)
    String[] titles;
    @BindArray(R.array.new_stock_a_title)
    String[] aTitle;
    @BindArray(R.array.new_stock_hk_title)
    String[] hkTitle;
    @BindArray(R.array.new_stock_us_title)
    String[] usTitle;

    @BindView(R.id.stock_top_linear)
    StockTopLinear mStockTopLinear;

    /**
     * Children in the same order as the sub-title array, so a bar index selects the matching
     * fragment.
     */
    private List<BaseFragment> mFragments;

    public static NewStockFragment newInstance(String title) {
        Bundle args = new Bundle();
        // The key must match the one initView reads back.
        args.putString("new_stock_title", title);
        NewStockFragment fragment = new NewStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // This page has no presenter.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_stock, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        // Matching uses TextUtils.equals, so a null or unlisted title satisfies none of the three
        // branches and no children are loaded.
        String title = getArguments().getString("new_stock_title");

        if (TextUtils.equals(title, titles[0])) {
            for (String s : aTitle) {
                mFragments.add(AStockFragment.newInstance(s));
            }
            mStockTopLinear.setTitle(aTitle);
            // Loads four A-share children into content_frame with index 0 visible; aTitle needs at
            // least four entries, and fragments for entries past the fourth are created but never
            // loaded.
            loadMultipleRootFragment(R.id.content_frame, TOP_FIRST, mFragments.get(TOP_FIRST), mFragments.get(TOP_SECOND), mFragments.get(TOP_THIRD), mFragments.get(TOP_FOURTH));
        }

        if (TextUtils.equals(title, titles[1])) {
            for (String s : hkTitle) {
                mFragments.add(HkStockFragment.newInstance(s));
            }
            mStockTopLinear.setTitle(hkTitle);
            // The HK and US branches load only two children, so their arrays need at least two
            // entries.
            loadMultipleRootFragment(R.id.content_frame, TOP_FIRST, mFragments.get(TOP_FIRST), mFragments.get(TOP_SECOND));
        }

        if (TextUtils.equals(title, titles[2])) {
            for (String s : usTitle) {
                mFragments.add(UsStockFragment.newInstance(s));
            }
            mStockTopLinear.setTitle(usTitle);
            loadMultipleRootFragment(R.id.content_frame, TOP_FIRST, mFragments.get(TOP_FIRST), mFragments.get(TOP_SECOND));
        }
    }

    private void initData() {
        // firstIndex is the child to show and lastIndex the one to hide; -1 means nothing needs
        // hiding, so only the show call is made. For example (2, 0) shows the third child and
        // hides the first.
        mStockTopLinear.setOnBottomNavigationItemClickListener(((firstIndex, lastIndex) -> {
            if (lastIndex != -1) {
                showHideFragment(mFragments.get(firstIndex), mFragments.get(lastIndex));
            } else {
                showHideFragment(mFragments.get(firstIndex));
            }
        }));
        // Ordered after the listener is registered, so any callback this raises already has a
        // handler.
        mStockTopLinear.onOneClick();
    }
}

/*
 * Shows the user's subscription tags as swipeable tabs, one child page per tag, or an empty-state
 * view when there are none. When the view is created it asks the presenter to load tags, and the
 * presenter answers with updateTag or showNoValueView. Each of these also toggles the host
 * activity's header button. The subscribe button and the activity's header action both open
 * AddRaceActivity under one request code, and two result codes trigger a reload. setPresenter must
 * have run before onViewCreated, since that method calls the presenter directly.
 */
package com.brisatia.ui.product_sourcing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.ui.adapter.ViewPageStateAdapter;
import com.brisatia.ui.add_race.AddRaceActivity;
import com.brisatia.ui.product_sourcing.child.ProductSourceChildFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductSourcingFragment extends BaseFragment implements ProductSourcingContract.View {

    /**
     * Shared by both ways of opening AddRaceActivity, so onActivityResult only has to check one
     * request code.
     */
    private static final int SUBSCRIBE_PRODUCT_REQUEST_CODE = 0x900;
    /**
     * One of the two result codes that make onActivityResult reload the tags; 1222 is the other.
     */
    public static final int MINE_RACE_RESPONSE_CODE = 0x901;

    /**
     * Opens AddRaceActivity with an extra marking the sourcing screen as its origin, expecting a
     * result back.
     */
    @OnClick(R.id.report_subscribe_button)
    @CheckLogin
    void addSubscribeClick() {
        Intent intent = new Intent(mActivity, AddRaceActivity.class);
        intent.putExtra("mine_race_form", "mine_race_form_sourcing");
        startActivityForResult(intent, SUBSCRIBE_PRODUCT_REQUEST_CODE);
    }

    /**
     * Same launch as addSubscribeClick without the CheckLogin annotation; the activity calls it
     * from its header right text.
     */
    void toMineSubscribe() {
        Intent intent = new Intent(mActivity, AddRaceActivity.class);
        intent.putExtra("mine_race_form", "mine_race_form_sourcing");
        startActivityForResult(intent, SUBSCRIBE_PRODUCT_REQUEST_CODE);
    }


    /**
     * The activity passes its intent extras straight through, so the arguments may be null.
     */
    public static ProductSourcingFragment newInstance(Bundle args) {
        ProductSourcingFragment fragment = new ProductSourcingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.not_result)
    View noValueView;
    private ProductSourcingContract.Presenter mPresenter;
    private ViewPageStateAdapter mViewPagerFragmentAdapter;
    private List<Fragment> mFragmentList;
    private String[] title;

    @Override
    protected BasePresenter getPresenter() {
        // Null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_sourcing, container, false);
        // The unbinder goes into the inherited mUnbinder field rather than a local.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.showSubscribeTag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes refresh; any other result, including a cancel, leaves the
        // current tabs as they are.
        if (requestCode == SUBSCRIBE_PRODUCT_REQUEST_CODE && resultCode == 1222) {
            mPresenter.showSubscribeTag();
        }
        if (requestCode == SUBSCRIBE_PRODUCT_REQUEST_CODE && resultCode == MINE_RACE_RESPONSE_CODE) {
            mPresenter.showSubscribeTag();
        }
    }


    private void initData() {
        // Uses the child fragment manager so the tag pages are nested inside this fragment.
        mViewPagerFragmentAdapter = new ViewPageStateAdapter(getChildFragmentManager(), mFragmentList);
    }

    private void initView() {
        mViewPager.setAdapter(mViewPagerFragmentAdapter);
        // Setting the limit to the page count keeps every tag page alive once created; with 4 tags
        // the limit is 4.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        // Titles are in the same order as mFragmentList, so tab i labels page i.
        mTabLayout.setViewPager(mViewPager, title);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Marks the first tab as selected in the tab strip.
        mTabLayout.onPageSelected(0);
    }

    @Override
    public void setPresenter(ProductSourcingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Rebuilds pages, titles and adapter from scratch on every call. The presenter only calls this
     * with a non-empty list.
     */
    @Override
    public void updateTag(List<ShowSubscribeTagResponseBean.ListBean> tagList) {
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        noValueView.setVisibility(View.GONE);
        ((ProductSourcingActivity)mActivity).updateRightView(true);

        mFragmentList = new ArrayList<>();
        title = new String[tagList.size()];
        for (int i = 0; i < tagList.size(); i++) {
            // Each tag string is both the child page's argument and its tab title; tags [A, B]
            // give two pages titled A and B.
            mFragmentList.add(ProductSourceChildFragment.newInstance(tagList.get(i).getTag()));
            title[i] = tagList.get(i).getTag();
        }
        initData();
        initView();
    }

    /**
     * Hides the tabs and pager and shows the empty-state view; the same activity cast as in
     * updateTag applies.
     */
    @Override
    public void showNoValueView() {
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        noValueView.setVisibility(View.VISIBLE);
        ((ProductSourcingActivity)mActivity).updateRightView(false);
    }
}

/*
 * Shows a search bar and a ViewPager of work-place child pages, and opens the search screen when
 * the bar is tapped. newInstance builds the fragment together with its presenter, whose
 * constructor calls setPresenter, so mPresenter is set before the fragment is attached.
 * onCreateView binds views and stores the unbinder in the base class's mUnbinder; onViewCreated
 * then runs initView and initData, which rely on that binding having happened first.
 */
package com.brisatia.ui.work_place;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.ViewPageStateAdapter;
import com.brisatia.ui.work_place.child.WorkChildFragment;
import com.brisatia.ui.work_search.WorkSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkPlaceFragment extends BaseFragment implements WorkPlaceContract.View {

    @BindView(R.id.search_text)
    TextView searchTv;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private WorkPlaceContract.Presenter mPresenter;

    public static WorkPlaceFragment newInstance() {
        Bundle args = new Bundle();
        WorkPlaceFragment fragment = new WorkPlaceFragment();
        fragment.setArguments(args);
        // The presenter is not kept here; it reaches this fragment through setPresenter, so only
        // fragments made by newInstance get one.
        new WorkPlacePresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_place, container, false);
        // Stored in the base class so the bindings can be released later.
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
        searchTv.setText("搜索姓名");
    }

    private void initData() {
        // One page with an empty title; the child fragment receives -1 as its first argument.
        String[] titles = {""};
        List<Fragment> childFragments = new ArrayList<>();
        for(int i=0; i<titles.length; i++){
            childFragments.add(WorkChildFragment.newInstance(-1, titles[i]));
        }
        ViewPageStateAdapter adapter = new ViewPageStateAdapter(getChildFragmentManager(), childFragments);
        mViewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive; with a single page no page
        // is ever dropped.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);
    }

    @OnClick(R.id.search_bar_view)
    @CheckLogin
    void onSearchClick(){
        Intent intent = new Intent(mActivity, WorkSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(WorkPlaceContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

/*
 * Shows two tabs, a followed feed and a dynamics feed, in a ViewPager driven by a sliding tab
 * strip. newInstance builds the fragment together with its presenter, which hands itself back
 * through setPresenter. Views are bound in onCreateView, and onViewCreated then wires the back
 * button and builds the pages, so the bound fields exist before initView runs. showHot switches to
 * the second tab and asks that feed to refresh.
 */
package com.brisatia.ui.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.adapter.ViewPagerFragmentAdapter;
import com.brisatia.ui.social.child.social_focus.SocialFocusFragment;
import com.brisatia.ui.social.child.social_hot.SocialDynamicsFragment;

import java.util.ArrayList;
import java.util.List;

public class SocialFragment extends BaseFragment implements SocialContract.View {
    private SocialContract.Presenter mPresenter;

    @BindView(R.id.slide_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.social_view_pager)
    ViewPager mViewPager;
    private SocialDynamicsFragment mDynamicsFragment;

    public static SocialFragment newInstance() {
        Bundle args = new Bundle();
        SocialFragment fragment = new SocialFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, which is how mPresenter
        // gets set, so the new instance is not kept here.
        new SocialPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social, container, false);
        // Stores the Unbinder returned by ButterKnife in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back).setOnClickListener(v -> getActivity().finish());
        initView();
    }


    /**
     * List order fixes tab order: index 0 is the followed feed and index 1 the dynamics feed,
     * matching the two titles.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles = new String[]{"关注", "职场人物"};

    private void initView() {
        SocialFocusFragment focusFragment = SocialFocusFragment.newInstance();
        mDynamicsFragment = SocialDynamicsFragment.newInstance(false);

        mFragments.add(focusFragment);
        mFragments.add(mDynamicsFragment);

        ViewPagerFragmentAdapter mFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mFragmentAdapter);
        mSlidingTabLayout.setViewPager(mViewPager, titles);

        // A limit of 2 keeps both pages alive when the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(2);
    }

    public void showHot() {
        mViewPager.setCurrentItem(1);
        // mDynamicsFragment is set only in initView, so this must run after the view has been
        // created.
        mDynamicsFragment.startRefresh();
    }

    @Override
    public void setPresenter(SocialContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}

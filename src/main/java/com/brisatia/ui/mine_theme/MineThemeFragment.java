/*
 * Shows the followed themes in a vertical RecyclerView. The presenter must be set through
 * setPresenter before the view is created, because onViewCreated immediately asks it to load the
 * list. The presenter then hands back its adapter and, when the list is empty, asks for the empty
 * view built here.
 */
package com.brisatia.ui.mine_theme;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.ui.all_theme.AllThemeActivity;

public class MineThemeFragment extends BaseFragment implements MineThemeContract.View{

    private MineThemeContract.Presenter mPresenter;

    @BindView(R.id.mine_theme_recycler)
    RecyclerView mRecyclerView;

    /**
     * Passes an empty arguments bundle; nothing in this fragment reads arguments.
     */
    public static MineThemeFragment newInstance(){
        Bundle args = new Bundle();
        MineThemeFragment fragment = new MineThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_mine_theme, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be in place before the presenter attaches its adapter through
        // updateAdapter, which followThemeList can trigger during initData.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.followThemeList();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(MineThemeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateAdapter(MineThemeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflated against mRecyclerView for layout params but not attached, so the caller decides
        // where it goes. A new view is built on each call, and tapping its text opens
        // AllThemeActivity.
        android.view.View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.include_theme_no_value, mRecyclerView, false);
        TextView goTextView = emptyView.findViewById(R.id.theme_no_value_text);
        goTextView.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, AllThemeActivity.class));
        });
        return emptyView;
    }
}

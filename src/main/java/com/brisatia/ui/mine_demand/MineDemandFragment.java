/*
 * Shows the posted-demand list inside a pull-to-refresh layout and acts as the view side of the
 * contract. After binding, it sets a vertical layout manager and a refresh header, then starts an
 * automatic refresh whose listener asks the presenter for the first page. The presenter supplies
 * the adapter and calls back to stop the refresh or to mark the data as changed.
 */
package com.brisatia.ui.mine_demand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineDemandFragment extends BaseFragment implements MineDemandContract.View {

    @BindView(R.id.mine_demand_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MineDemandContract.Presenter mPresenter;

    public static MineDemandFragment newInstance() {
        Bundle args = new Bundle();
        MineDemandFragment fragment = new MineDemandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_mine_demand, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // autoRefresh runs the same listener as a user pull, so the first page loads through
        // getRelease.
        showRefresh();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);

        // The presenter must be set before any refresh fires, because this listener uses
        // mPresenter directly.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getRelease());
    }

    @Override
    public void setPresenter(MineDemandContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(MineDemandAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void hideRefresh(boolean hide) {
        mSmartRefreshLayout.finishRefresh(hide);
    }

    @Override
    public void showIsChangeData(boolean isChange) {
        if (isChange) {
            // Sets the activity result to 1207 only when something changed. Otherwise the result
            // is left as it was.
            mActivity.setResult(1207);
        }
    }
}

/*
 * Shows liked posts in a vertical list inside a pull-to-refresh layout and acts as the contract's
 * view. Once its view exists it sets up the refresh header and list, then starts a refresh at
 * once. Every refresh, automatic or pulled, calls the presenter's getFirstData, which reports back
 * through stopRefresh and updateAdapter. setPresenter must run before that first refresh fires,
 * because the listener dereferences mPresenter without a check.
 */
package com.brisatia.ui.mine_like;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineLikeFragment extends BaseFragment implements MineLikeContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mine_like_recycler)
    RecyclerView mRecyclerView;

    private MineLikeContract.Presenter mPresenter;

    public static MineLikeFragment newInstance() {
        Bundle bundle = new Bundle();
        MineLikeFragment fragment = new MineLikeFragment();
        // The arguments bundle is empty; no parameters are passed to the fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_like, container, false);
        // The binder is kept in the inherited mUnbinder so the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run before initData, because the refresh listener has to be attached
        // before the refresh starts.
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonHeader);
        // Pull-to-refresh always reloads from the first page; no load-more listener is set here.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());

        //设置 RecyclerView 的 LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and fires the refresh listener, so this call also starts
        // the data load.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(MineLikeAdapter baseQuickAdapter) {
        // The adapter is set each time the presenter calls this, replacing any earlier one.
        mRecyclerView.setAdapter(baseQuickAdapter);
    }

    @Override
    public void setPresenter(MineLikeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

}

/*
 * Shows the claimed-product list inside a SmartRefreshLayout and serves as the contract's view.
 * The presenter arrives through setPresenter from the host activity. Each resume calls
 * startRefresh, whose auto-refresh fires the refresh listener, which in turn calls getFirstData.
 * The presenter then builds the adapter once, hands it in through updateAdapter, and ends the
 * refresh with stopRefresh. getEmptyView builds the empty state, whose register link opens
 * CreateRegisterActivity.
 */
package com.brisatia.ui.mine_product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.ui.create_register.CreateRegisterActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineProductFragment extends BaseFragment implements MineProductContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_product_recycler)
    RecyclerView mRecyclerView;

    private MineProductContract.Presenter mPresenter;

    public static MineProductFragment newInstance() {
        Bundle args = new Bundle();
        MineProductFragment fragment = new MineProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_mine_product, container, false);
        // Views must be bound here, before onViewCreated, because initView and initData use them
        // directly.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        // Both a manual pull-down and startRefresh come through this listener, so every refresh
        // reloads from page one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after returning from another screen. This
        // relies on setPresenter having run already, which the activity does in onCreate.
        startRefresh();
    }

    @Override
    public void setPresenter(MineProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
        // Jumps to the first row, because a refresh replaces the list with page one.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void stopRefresh(boolean success) {
        // Passing false lets the header show a failed refresh rather than a completed one.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(MineProductAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public android.view.View getEmptyView() {
        // A new empty view is inflated on each call with no parent. The presenter asks for it
        // once, while building the adapter.
        android.view.View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.mine_product_empty, null);
        TextView tv = emptyView.findViewById(R.id.mine_product_register);
        tv.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(android.view.View view) {
                Intent intent = new Intent(mActivity, CreateRegisterActivity.class);
                startActivity(intent);
            }
        });
        return emptyView;
    }
}

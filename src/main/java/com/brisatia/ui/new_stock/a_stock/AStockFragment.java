/*
 * Shows one A-share list type in a pull-to-refresh RecyclerView. newInstance stores the type and
 * creates the presenter, which registers itself through setPresenter; initialisation hooks the
 * refresh listener to getFirstData and starts an automatic refresh that issues the first load. The
 * presenter later calls back to end the refresh and install its adapter.
 */
package com.brisatia.ui.new_stock.a_stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AStockFragment extends BaseFragment implements AStockContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.a_stock_recycler)
    RecyclerView mRecyclerView;

    private AStockContract.Presenter mPresenter;

    public static AStockFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("new_stock_title", title);
        AStockFragment fragment = new AStockFragment();
        fragment.setArguments(args);
        // The constructor calls setPresenter on this fragment, so mPresenter is set before
        // newInstance returns.
        new AStockPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_astock, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Relies on the views bound in onCreateView.
        super.onLazyInitView(savedInstanceState);

        initView();
        initData();
    }

    private void initView() {
        String title = getArguments().getString("new_stock_title");

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull, including the automatic one, restarts from the first page for this title.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(title));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // autoRefresh fires the refresh listener set in initView, so this is what issues the first
        // request.
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The flag decides how the header finishes; the presenter passes false when the first page
        // fails.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(AStockAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setPresenter(AStockContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

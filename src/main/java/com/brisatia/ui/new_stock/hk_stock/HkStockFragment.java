/*
 * Hosts a pull-to-refresh list of stock rows and serves as the view half of the contract.
 * newInstance puts the type in the arguments and builds the presenter, which hands itself back
 * through setPresenter. On lazy init, initView wires the refresh listener to getFirstData, and
 * initData starts an automatic refresh that fires that listener for the first load. The presenter
 * then installs the adapter through updateAdapter and ends the refresh through stopRefresh.
 */
package com.brisatia.ui.new_stock.hk_stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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

public class HkStockFragment extends BaseFragment implements HkStockContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.hk_stock_recycler)
    RecyclerView mRecyclerView;
    /**
     * Set only through setPresenter, which the presenter constructor calls inside newInstance.
     */
    private HkStockContract.Presenter mPresenter;
    public static HkStockFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("new_stock_title",type);
        HkStockFragment hkStockFragment = new HkStockFragment();
        hkStockFragment.setArguments(args);
        // The presenter is not kept in a local here. It reaches the fragment by calling
        // setPresenter from its own constructor, so mPresenter is set before the fragment is
        // returned.
        new HkStockPresenterImpl(DataRepository.getInstance(), hkStockFragment);
        return hkStockFragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hk_stock, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Read once and captured by the lambda below, so every pull-to-refresh asks the presenter
        // for the same type.
        String type = getArguments().getString("new_stock_title");
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the header animation and triggers the listener set in initView, which
        // starts the page load.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean result) {
        // true marks the refresh as succeeded and false as failed; the presenter passes false only
        // when page one fails.
        mSmartRefreshLayout.finishRefresh(result);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(HkStockAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(HkStockContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

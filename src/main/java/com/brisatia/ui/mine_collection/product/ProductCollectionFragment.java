/*
 * Hosts the followed-products list. newInstance creates the fragment and a presenter that
 * registers itself through setPresenter. After ButterKnife binds the views, initView installs the
 * header, a linear layout manager and a refresh listener that calls getFirstData, and initData
 * then starts an automatic refresh. The presenter calls back stopRefresh to close the header and
 * updateAdapter once to attach its adapter.
 */
package com.brisatia.ui.mine_collection.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

/**
 * 项目收藏
 */
public class ProductCollectionFragment extends BaseFragment implements ProductCollectionContract.View {

    private ProductCollectionContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.product_collection_recycler)
    RecyclerView mRecyclerView;

    public static ProductCollectionFragment newInstance() {
        Bundle args = new Bundle();
        ProductCollectionFragment fragment = new ProductCollectionFragment();
        fragment.setArguments(args);
        // The presenter is not held here; its constructor calls setPresenter on this fragment,
        // which is how mPresenter gets set.
        new ProductCollectionPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Non-null only when the fragment was created through newInstance.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_collection, container, false);
        // Both bound fields stay null until this binding runs.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh listener must exist before initData starts the automatic refresh, so the
        // first load reaches getFirstData.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // The default LinearLayoutManager lays items out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProductCollectionAdapter adapter) {
        // Called by the presenter once, when it first builds its adapter.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ProductCollectionContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

/*
 * Shows the product list inside a pull-to-refresh layout. After the view is created, it sets up
 * the refresh header and a listener that calls the presenter, then starts an automatic refresh, so
 * the first load runs through that same listener. The presenter sends results back through
 * updateAdapter and stopRefresh. It also reads the RecyclerView to attach the empty and load-more
 * views.
 */
package com.brisatia.ui.selected_product;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectedProductFragment extends BaseFragment implements SelectedProductContract.View {
    private SelectedProductContract.Presenter mPresenter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Tag sent with each request; newInstance sets it as a plain field, not through the arguments
     * bundle.
     */
    private String tag;

    public static SelectedProductFragment newInstance(String tag) {
        Bundle args = new Bundle();
        SelectedProductFragment fragment = new SelectedProductFragment();
        fragment.setArguments(args);
        fragment.tag = tag;
        return fragment;
    }

    @Nullable
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(SelectedProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selected_product, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull restarts from page one with the same tag; mPresenter must already be set when
        // this fires.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(tag);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * autoRefresh shows the header and fires the listener above, so the first page is requested
     * the same way as a manual pull.
     */
    private void initData() {
        startRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ShowSelectedProductAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}

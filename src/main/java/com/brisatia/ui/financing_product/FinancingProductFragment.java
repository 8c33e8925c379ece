/*
 * Hosts the in-financing list inside a pull-to-refresh layout and gives the presenter access to
 * it. When its view is created it installs a refresh listener that calls getFirstData with the
 * stored tag, and then starts a refresh, so the first load goes through the same path as a pull.
 * The presenter is not made here: it arrives through setPresenter, and from then on it controls
 * the refresh indicator and sets the list adapter through the View methods.
 */
package com.brisatia.ui.financing_product;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 在融项目
 */
public class FinancingProductFragment extends BaseFragment implements FinancingProductContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private FinancingProductContract.Presenter mPresenter;
    /**
     * Passed unchanged to getFirstData on every refresh.
     */
    private String tag;

    /**
     * The tag is kept in a field, and the arguments bundle is left empty.
     */
    public static FinancingProductFragment newInstance(String tag) {
        Bundle args = new Bundle();
        FinancingProductFragment fragment = new FinancingProductFragment();
        fragment.tag = tag;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns null until setPresenter has been called.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_financing_product, container, false);
        // mUnbinder is kept so that the bindings can be released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(FinancingProductContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the refresh listener has to be in place before
        // autoRefresh in initData can fire it.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every refresh, whether pulled by the user or started in code, reloads from page one
        // through the presenter, which must be set before this fires.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void startRefresh() {
        // Shows the header and triggers the refresh listener, so it loads data as well as
        // animating.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Only hides the header; success chooses how the header shows the result.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(InFinancingAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}

/*
 * Shows hot products in a pull-to-refresh list. After the view is created it sets up the header
 * and a vertical list, then starts a refresh. Each refresh asks the presenter for data for the tag
 * passed to newInstance. The presenter reports back through updateAdapter and stopRefresh, and it
 * arrives through setPresenter.
 */
package com.brisatia.ui.hot_product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotProductFragment extends BaseFragment implements HotProductContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private HotProductContract.Presenter mPresenter;
    private String tag;

    public static HotProductFragment newInstance(String tag) {

        Bundle args = new Bundle();

        HotProductFragment fragment = new HotProductFragment();
        fragment.setArguments(args);
        // The tag is stored in a plain field and passed unchanged to every getFirstData call.
        fragment.tag = tag;
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_product, container, false);
        // mUnbinder keeps the handle that releases these bindings.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // mPresenter is looked up when a refresh fires, so it must be set by then. The activity
        // attaches it in onCreate.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // The first load runs through the same refresh listener as a manual pull.
        startRefresh();
    }

    @Override
    public void setPresenter(HotProductContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Passing false makes the header show a failed refresh.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(HotDataAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}

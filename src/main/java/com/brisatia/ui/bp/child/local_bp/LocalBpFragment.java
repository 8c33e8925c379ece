/*
 * Hosts the local document list. newInstance builds the fragment and its presenter, which
 * registers itself back through setPresenter. Once the layout is bound, initView installs the
 * refresh header, a vertical layout manager and a refresh listener, and initData then triggers an
 * automatic refresh. Every refresh, manual or automatic, therefore runs the presenter's
 * getFirstData, which later hands results back through updateAdapter and stopRefresh.
 */
package com.brisatia.ui.bp.child.local_bp;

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

public class LocalBpFragment extends BaseFragment implements LocalBpContract.View{
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.local_bp_recycler)
    RecyclerView mRecyclerView;
    private LocalBpContract.Presenter mPresenter;

    public static LocalBpFragment newInstance(Bundle bundle) {
        LocalBpFragment fragment = new LocalBpFragment();
        fragment.setArguments(bundle);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before the fragment is returned even though the instance is not kept here.
        new LocalBpPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_bp, container, false);
        // ButterKnife fills mSmartRefreshLayout and mRecyclerView here, and the returned unbinder
        // is kept in the base-class field mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because autoRefresh in initData fires the refresh listener that
        // initView installs.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }


    @Override
    public void setPresenter(LocalBpContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        // Passing false shows the refresh as failed in the header.
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public void updateAdapter(LocalBpAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getFilesDir() {
        return mActivity.getFilesDir().getAbsolutePath();
    }
}

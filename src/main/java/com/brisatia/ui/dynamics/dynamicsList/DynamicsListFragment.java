/*
 * Shows a pull-to-refresh vertical list of dynamics items and leaves all loading to a presenter.
 * newInstance stores the arguments and creates the presenter, whose constructor passes itself back
 * through setPresenter, so mPresenter is set before any view callback runs. Once the view exists,
 * the refresh header and listener are installed, the arguments go to the presenter and an
 * automatic refresh starts. The presenter then supplies the adapter and ends the refresh through
 * the view methods.
 */
package com.brisatia.ui.dynamics.dynamicsList;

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

public class DynamicsListFragment extends BaseFragment implements DynamicsListContract.DynamicsListView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.dynamic_list_recycler)
    RecyclerView recyclerView;

    private DynamicsListContract.DynamicsListPresenter mPresenter;
    private Bundle args;

    public static DynamicsListFragment newInstance(Bundle args) {
        DynamicsListFragment fragment = new DynamicsListFragment();
        fragment.setArguments(args);
        // The presenter is not kept here: its constructor hands itself to this fragment's
        // setPresenter.
        new DynamicsListPresenterImpl(fragment, DataRepository.getInstance());
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dynamics_list, container, false);
        // The bindings are kept in the inherited mUnbinder field; both @BindView fields stay null
        // until this call.
        mUnbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        args = getArguments();
        initView();
        initData();
    }

    @Override
    public void setPresenter(DynamicsListContract.DynamicsListPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void stopRefresh(boolean success) {
        // Ends the header animation, telling the layout whether the load worked.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateAdapter(DynamicsListAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull, and the autoRefresh in startRefresh, reloads the first page through the
        // presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    private void initData() {
        // Extras must reach the presenter before the refresh, because getFirstData does nothing
        // while its type is empty.
        mPresenter.setExtras(args);
        startRefresh();
    }
}

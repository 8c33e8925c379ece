/*
 * Shows the received-results list inside a pull-to-refresh layout. Once its view exists it sets up
 * the header and a vertical list, then starts a refresh. The refresh listener asks the presenter
 * for data, and the presenter answers through updateAdapter and stopRefresh. The presenter arrives
 * through setPresenter, which GiveResultPresenterImpl calls from its constructor.
 */
package com.brisatia.ui.give_result;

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

public class GiveResultFragment extends BaseFragment implements GiveResultContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private GiveResultContract.Presenter mPresenter;

    /**
     * The arguments bundle is empty because this screen takes no input.
     */
    public static GiveResultFragment newInstance() {

        Bundle args = new Bundle();

        GiveResultFragment fragment = new GiveResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_result, container, false);
        // The Unbinder is kept in the base class field mUnbinder, which holds the handle that
        // releases these bindings.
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
        // mPresenter is read when a refresh fires, not here. The presenter therefore only has to
        // be attached before that first refresh runs.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // autoRefresh shows the header and triggers the refresh listener, so the first load takes
        // the same path as a manual pull.
        startRefresh();
    }

    @Override
    public void setPresenter(GiveResultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Passing false makes the header show a failed refresh. The failure path does not touch
        // the adapter, so the list keeps whatever rows it had.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(GiveResultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}

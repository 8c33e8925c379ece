/*
 * Fragment that shows the recommendation list inside a pull-to-refresh layout. Views are bound in
 * onCreateView. onViewCreated installs the refresh header and listener and a vertical layout
 * manager, then starts an automatic refresh and marks the screen's notifications as read. Because
 * the refresh listener calls getFirstData, the first load goes through that automatic refresh
 * rather than a direct call. The presenter arrives from outside through setPresenter and must be
 * set before onViewCreated, because initData calls it directly.
 */
package com.brisatia.ui.project_recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectRecommendFragment extends BaseFragment implements ProjectRecommendContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.project_recommend_recycler)
    RecyclerView mRecyclerView;

    private ProjectRecommendContract.Presenter mPresenter;

    public static ProjectRecommendFragment newInstance() {
        Bundle args = new Bundle();
        ProjectRecommendFragment fragment = new ProjectRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_project_recommend, container, false);
        // Binds the annotated fields against the inflated view and keeps the returned Unbinder in
        // the inherited field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the refresh listener has to be in place before
        // autoRefresh in initData fires it.
        initView();
        initData();
    }

    private void initData() {
        // The automatic refresh triggers the refresh listener, which loads page 1.
        startRefresh();

        mPresenter.updateUnReader();
    }

    private void initView() {
        //refresh
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });

        // The adapter is not set here; the presenter supplies it later through updateAdapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));


    }

    @Override
    public void setPresenter(ProjectRecommendContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The flag tells the refresh layout whether the refresh ended in success or failure.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProjecrRecommendAdapter adapter) {
        // The presenter calls this only when it first creates the adapter; later refreshes reuse
        // that same adapter.
        mRecyclerView.setAdapter(adapter);
    }
}

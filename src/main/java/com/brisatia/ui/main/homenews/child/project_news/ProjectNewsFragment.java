/*
 * Hosts the project-news list in a SmartRefreshLayout around a RecyclerView and acts as the
 * contract's view. newInstance builds the presenter, which registers itself back through
 * setPresenter. On lazy init the fragment sets up the header and the layout manager, hooks the
 * refresh listener to the presenter and triggers an auto refresh. The presenter then calls
 * updateAdapter, getRecyclerView and stopRefresh on this fragment.
 */
package com.brisatia.ui.main.homenews.child.project_news;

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

public class ProjectNewsFragment extends BaseFragment implements ProjectNewsContract.View {

    private ProjectNewsContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    public static ProjectNewsFragment newInstance() {
        Bundle args = new Bundle();
        ProjectNewsFragment fragment = new ProjectNewsFragment();
        fragment.setArguments(args);
        // The instance is not kept here: the presenter's constructor calls setPresenter, so
        // mPresenter is set before the fragment is returned.
        new ProjectNewsPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_project_news, container, false);
        // This fills the @BindView fields, which stay null until this point; the returned Unbinder
        // is stored in mUnbinder.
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
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    private void initData() {
        // The listener is set before startRefresh, so the refresh that autoRefresh starts reaches
        // getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        startRefresh();
    }

    public void refreshLayout() {
        // Scrolling to the top first keeps the refresh header in view while the auto refresh runs.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuc) {
        mSmartRefreshLayout.finishRefresh(isSuc);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProjectNewsAdapter adapter) {
        // The presenter passes its adapter here once, when it first creates it.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ProjectNewsContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}

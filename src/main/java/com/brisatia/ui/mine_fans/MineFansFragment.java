/*
 * Shows the fans list. It inflates the layout, binds views with ButterKnife into the inherited
 * unbinder, and sets up the pull-to-refresh header and a vertical list. It then starts an
 * automatic refresh. Each refresh calls the presenter's getFirstData, which installs the adapter
 * through updateAdapter and ends the refresh through stopRefresh. The refresh listener uses
 * mPresenter, so setPresenter must have run before a refresh fires.
 */
package com.brisatia.ui.mine_fans;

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

/**粉丝列表
 */
public class MineFansFragment extends BaseFragment implements MineFansContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_fans_recycler)
    RecyclerView mRecyclerView;

    private MineFansContract.Presenter mPresenter;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MineFansFragment newInstance() {

        Bundle args = new Bundle();
        MineFansFragment fragment = new MineFansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine_fans, container, false);
        // mUnbinder is inherited from BaseFragment.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so the refresh listener is in place before autoRefresh,
        // letting the automatic refresh reach the presenter.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        // Every pull, and the first autoRefresh, restarts from page one through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(MineFansContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the refresh animation and fires the refresh listener, which loads the
        // first page.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The presenter passes false only when the first page fails.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(MineFansAdapter adapter) {
        // The presenter calls this when it first creates its adapter.
        mRecyclerView.setAdapter(adapter);
    }

}

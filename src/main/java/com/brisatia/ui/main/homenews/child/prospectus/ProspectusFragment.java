/*
 * Hosts the prospectus list. newInstance builds the fragment together with its presenter, which
 * registers itself back through setPresenter. Views are bound in onCreateView, but setup waits for
 * onLazyInitView. That step installs the refresh header and a vertical layout manager and wires
 * pull-to-refresh to getFirstData. It then triggers an automatic refresh, so the first page loads
 * through that same listener. The presenter later hands back its adapter and ends the refresh
 * through the View methods.
 */
package com.brisatia.ui.main.homenews.child.prospectus;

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

public class ProspectusFragment extends BaseFragment implements ProspectusContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.prospectus_recycler)
    RecyclerView mRecyclerView;

    private ProspectusContract.Presenter mPresenter;

    public static ProspectusFragment newInstance() {
        Bundle args = new Bundle();
        ProspectusFragment fragment = new ProspectusFragment();
        fragment.setArguments(args);
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before the fragment is returned and the new object need not be kept here.
        new ProspectusPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prospectus, container, false);
        // Binds the two annotated fields through the generated binding; the returned Unbinder goes
        // into the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run before initData, because the automatic refresh relies on the listener
        // set in initView to call getFirstData.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    /**
     * Jumps back to the first row, then triggers the same refresh as a pull, which reloads page
     * one through the presenter.
     */
    public void refreshLayout() {
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The presenter passes true after a list loads and false when the first page fails.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ProspectusAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ProspectusContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

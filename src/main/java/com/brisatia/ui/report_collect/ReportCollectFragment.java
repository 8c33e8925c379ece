/*
 * Shows collected reports in a pull-to-refresh list. Once the view exists, it sets up the refresh
 * header and a vertical list, then triggers a refresh. Each refresh asks the presenter for the
 * first page using the current keyword. The presenter later sends back an adapter and the refresh
 * result through the contract methods. The presenter is set from outside through setPresenter and
 * is read each time a refresh fires.
 */
package com.brisatia.ui.report_collect;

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
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportCollectFragment extends BaseFragment implements ReportCollectContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.report_collect_recycler)
    RecyclerView mRecyclerView;

    private ReportCollectContract.Presenter mPresenter;

    /**
     * Nothing in this class changes this value, so every refresh requests the unfiltered list.
     */
    private String keyword = "";

    public ReportCollectFragment() {
    }

    public static ReportCollectFragment newInstance() {
        Bundle args = new Bundle();
        ReportCollectFragment fragment = new ReportCollectFragment();
        fragment.setArguments(args);
        // The presenter constructor registers itself through setPresenter, so a new fragment
        // already has a presenter before its view exists.
        new ReportCollectPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_report_collect, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        // autoRefresh plays the refresh animation and fires the listener set in initView, so the
        // first load takes the same path as a user pull.
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // mPresenter must be set before a pull or autoRefresh reaches this line.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keyword));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(ReportCollectContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSucceed) {
        // isSucceed is passed to the refresh layout so the header can end in a success or failure
        // state.
        mSmartRefreshLayout.finishRefresh(isSucceed);
    }

    @Override
    public void updateAdapter(ReportCollectAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}

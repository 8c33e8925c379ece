/*
 * Shows the user's uploaded documents in a pull-to-refresh list. Opening the page triggers an
 * automatic refresh, whose listener asks the presenter for the first page with the current
 * keyword. The presenter then sets the list adapter and ends the refresh through the view methods.
 * The fragment holds no list data itself.
 */
package com.brisatia.ui.mine_report.child.upload;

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

public class ReportUploadFragment extends BaseFragment implements ReportUploadContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.report_upload_recycler)
    RecyclerView mRecyclerView;
    private ReportUploadContract.Presenter mPresenter;

    /**
     * Passed to getFirstData on each refresh; nothing in this class changes it after
     * initialisation.
     */
    private String keyword = "";

    public static ReportUploadFragment newInstance() {
        Bundle args = new Bundle();
        ReportUploadFragment fragment = new ReportUploadFragment();
        fragment.setArguments(args);
        // The presenter is built here and attaches itself through setPresenter. A fragment made by
        // this method therefore has mPresenter before its refresh listener can fire.
        new ReportUploadPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_upload, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * initView must run first, because the automatic refresh fires the listener set there.
     */
    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Each pull, and the automatic refresh from initData, starts again at page one.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keyword));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

    }

    @Override
    public void setPresenter(ReportUploadContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener, as if the user had pulled
        // down.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Called by the presenter once the first page returns; success selects the header's
        // finished state.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(ReportUploadAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

}

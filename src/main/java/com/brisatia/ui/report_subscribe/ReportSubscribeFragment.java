/*
 * Shows the subscribed reports in a pull-to-refresh list and turns presenter calls into UI
 * actions. Each resume starts an automatic refresh, and its listener asks the presenter for the
 * first page. The presenter then installs its adapter through updateAdapter and ends the refresh
 * through stopRefresh. Item taps open PdfActivity, and the empty view's button opens
 * AddRaceActivity; a matching result from that screen refreshes the list again. setPresenter must
 * have been called before the first refresh fires, since the refresh listener calls mPresenter
 * directly.
 */
package com.brisatia.ui.report_subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.ui.add_race.AddRaceActivity;
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportSubscribeFragment extends BaseFragment implements ReportSubscribeContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private ReportSubscribeContract.Presenter mPresenter;

    public static ReportSubscribeFragment newInstance() {
        Bundle args = new Bundle();
        ReportSubscribeFragment fragment = new ReportSubscribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_report_subscribe, container, false);
        // The returned Unbinder is kept in the inherited mUnbinder field so the bindings can be
        // released later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the list from page one.
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Both a pull and autoRefresh call getFirstData, which resets paging to the first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and invokes the refresh listener set in initView.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void toDetail(ReportItem item) {
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", item.getId());
        intent.putExtra("pdf_url", item.getUrl());
        intent.putExtra("pdf_title", item.getName());
        // The detail extra is a fixed phrase followed by "@" and the app_name string.
        intent.putExtra("pdf_detail", "看行研报告就用" + "@" + getString(R.string.app_name));
        startActivityForResult(intent, 0);
    }

    @Override
    public void updateAdapter(ReportAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1122 is the request code used when the empty view launches AddRaceActivity. Only that
        // request returning result code 1222 triggers a reload.
        if (requestCode == 1122 && resultCode == 1222) {
            startRefresh();
        }
    }

    @Override
    public android.view.View getEmptyView() {
        // Inflated with no parent, so each call returns a new detached view. The presenter asks
        // for it only when it first builds its adapter.
        android.view.View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.report_subscribe_empty, null);
        ((TextView) emptyView.findViewById(R.id.report_subscribe_button)).setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, AddRaceActivity.class);
            intent.putExtra("mine_race_form", "mine_race_form_mine");
            // Launched for a result so that the 1122 branch in onActivityResult can refresh the
            // list afterwards.
            startActivityForResult(intent, 1122);
        });
        return emptyView;
    }

    @Override
    public android.view.View getHeaderView() {
        // Also inflated detached; the adapter decides where it is attached.
        return LayoutInflater.from(mActivity).inflate(R.layout.report_subscribe_header, null);
    }

    @Override
    public void setPresenter(ReportSubscribeContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

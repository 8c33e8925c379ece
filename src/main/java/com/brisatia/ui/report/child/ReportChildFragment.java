/*
 * Shows one category of reports as a pull-to-refresh list and opens a chosen report in
 * PdfActivity. newInstance builds the fragment together with its presenter, and the presenter's
 * constructor hands itself back through setPresenter. Once the views are bound, an automatic
 * refresh fires the refresh listener, which asks the presenter for the first page. The presenter
 * then installs its adapter through updateAdapter and ends the refresh through stopRefresh.
 */
package com.brisatia.ui.report.child;

import android.content.Intent;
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
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportChildFragment extends BaseFragment implements ReportChildContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.report_recycler)
    RecyclerView mRecyclerView;

    private ReportChildContract.Presenter mPresenter;
    private String categoryFlag;
    private String contentCategory;

    public ReportChildFragment() {
    }

    /**
     * The two filters are kept in fields rather than in the argument bundle, and every first-page
     * request receives them unchanged.
     */
    public static ReportChildFragment newInstance(String categoryFlag, String contentCategory) {
        Bundle args = new Bundle();
        ReportChildFragment fragment = new ReportChildFragment();
        fragment.setArguments(args);
        fragment.categoryFlag = categoryFlag;
        fragment.contentCategory = contentCategory;
        // The presenter is not stored here. Its constructor calls setPresenter on this fragment,
        // and that call fills mPresenter.
        new ReportChildPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_child, container, false);
        // Binding must happen before initView, which uses both bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Each pull, including the automatic one, restarts paging from the first page with the
        // same filters.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(categoryFlag, contentCategory));
    }

    private void initData() {
        // autoRefresh shows the header and triggers the listener set in initView, so the first
        // load follows the same path as a manual pull.
        startRefresh();
    }

    @Override
    public void setPresenter(ReportChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(ReportAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void toDetail(ReportItem item) {
        // The extras carry the report's id, address and title, plus a fixed detail text that ends
        // with the app name. The result comes back under request code 0.
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", item.getId());
        intent.putExtra("pdf_url", item.getUrl());
        intent.putExtra("pdf_title", item.getName());
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        startActivityForResult(intent, 0);
    }

    @Override
    public void showVisitNumFailed(int status, String message) {
        // Passes the failed visit-count status and message to the inherited checkPermission.
        checkPermission(status, message);
    }
}

/*
 * Shows keyword search results as a pull-to-refresh list. newInstance stores the keyword and
 * builds the presenter, whose constructor registers itself here through setPresenter. Once the
 * view exists, an automatic refresh fires the refresh listener, which asks the presenter for the
 * first page. The presenter then installs its adapter via updateAdapter and ends the refresh via
 * stopRefresh. A tapped row opens PdfActivity with that report's id, url and title.
 */
package com.brisatia.ui.atlas.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.bean.response.AtlasReportListResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.pdf.PdfActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AtlasReportFragment extends BaseFragment implements AtlasReportContract.View {
    @BindView(R.id.atlas_report_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private AtlasReportContract.Presenter mPresenter;

    private String tag;//搜索的关键词

    public static AtlasReportFragment newInstance(String tag) {
        AtlasReportFragment view = new AtlasReportFragment();
        view.tag = tag;
        // The instance is not kept here; its constructor calls setPresenter, so mPresenter is set
        // before newInstance returns.
        new AtlasReportPresenterImpl(DataRepository.getInstance(), view);
        return view;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_atlas_report, container, false);
        // mUnbinder keeps the binding so the view fields can be cleared later.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the refresh listener is in place before the auto refresh started
        // by initData triggers it.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();//自动刷新
    }

    @Override
    public void setPresenter(AtlasReportContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull restarts loading from the first page with the same keyword.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(tag));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Rows are laid out as a single vertical list.
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(AtlasItemsReportAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Last report opened; written only by toDetail.
     */
    private AtlasReportListResponseBean.ListBean tempReport;

    @Override
    public void toDetail(AtlasReportListResponseBean.ListBean report) {
        tempReport = report;
        Intent intent = new Intent(getContext(), PdfActivity.class);
        intent.putExtra("pdf_id", tempReport.getId());
        intent.putExtra("pdf_url", tempReport.getUrl());
        intent.putExtra("pdf_title", tempReport.getName());
        // Share text ending with the app's display name.
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        // Request code 0; onActivityResult only delegates to the superclass.
        startActivityForResult(intent, 0);
    }

}

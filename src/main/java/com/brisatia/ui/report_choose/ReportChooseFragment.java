package com.brisatia.ui.report_choose;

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
import com.brisatia.ui.pdf.PdfActivity;
import com.brisatia.ui.report.adapter.ReportAdapter;
import com.brisatia.ui.report.adapter.ReportItem;

/**
 * Shows industries in a left list and reports in a right list. The view holds no data logic: the
 * presenter supplies both adapters and calls toDetail when a report is tapped. As soon as the view
 * exists it sets vertical layout managers on both lists and asks the presenter to load. That means
 * setPresenter must be called before the view is created.
 */
public class ReportChooseFragment extends BaseFragment implements ReportChooseContract.View {
    @BindView(R.id.left_recycler)
    RecyclerView leftRecyclerView;
    @BindView(R.id.right_recycler)
    RecyclerView rightRecyclerView;

    /**
     * Set only through setPresenter. If it is still null when onViewCreated runs, initData throws.
     */
    private ReportChooseContract.Presenter mPresenter;

    public ReportChooseFragment() {

    }

    /**
     * The arguments bundle is empty, so the fragment has no per-instance configuration.
     */
    public static ReportChooseFragment newInstance() {
        Bundle args = new Bundle();
        ReportChooseFragment fragment = new ReportChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_report_choose, container, false);
        // The unbinder is kept in the inherited mUnbinder field so the bindings can be released
        // later.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Layout managers go in before loading starts, so the adapters the presenter delivers in
        // its callbacks have a manager to lay them out.
        initView();
        initData();
    }

    private void initData() {
        mPresenter.industry1List();
    }

    private void initView() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(ReportChooseContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getLeftRecyclerView() {
        return leftRecyclerView;
    }

    @Override
    public void updateLeftAdapter(ReportChooseLeftAdapter adapter) {
        leftRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rightRecyclerView;
    }

    @Override
    public void toDetail(ReportItem item) {
        Intent intent = new Intent(mActivity, PdfActivity.class);
        intent.putExtra("pdf_id", item.getId());
        intent.putExtra("pdf_url", item.getUrl());
        intent.putExtra("pdf_title", item.getName());
        // The detail text is built from a fixed phrase followed by the app name from resources.
        intent.putExtra("pdf_detail", "看行研报告就用@" + getString(R.string.app_name));
        // Started with request code 0; this fragment does not override the result callback.
        startActivityForResult(intent, 0);
    }

    @Override
    public void updateAdapter(ReportAdapter adapter) {
        rightRecyclerView.setAdapter(adapter);
    }
}

/*
 * Shows the agency list with pull-to-refresh. newInstance builds the fragment and its presenter
 * together, and the presenter's constructor passes itself back through setPresenter, so mPresenter
 * is set before any view exists. Once the view is created, the refresh header and listener are
 * installed and an automatic refresh starts. That refresh calls getFirstData, which builds the
 * adapter on the first call from this fragment's RecyclerView and header view, and later ends the
 * refresh through stopRefresh.
 */
package com.brisatia.ui.active_agency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.Calendar;

public class ActiveAgencyFragment extends BaseFragment implements ActiveAgencyContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.active_agency_recycler)
    RecyclerView mRecyclerView;

    private ActiveAgencyContract.Presenter mPresenter;

    public static ActiveAgencyFragment newInstance() {
        Bundle args = new Bundle();
        ActiveAgencyFragment fragment = new ActiveAgencyFragment();
        fragment.setArguments(args);
        // The result is not stored here: the presenter's constructor calls setPresenter on this
        // fragment, and that call is the only link back to it.
        new ActiveAgencyPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_active_agency, container, false);
        // mUnbinder is a base-class field; binding must happen here, before onViewCreated runs
        // initView, or mRecyclerView and mSmartRefreshLayout would still be null.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
    }

    private void initData() {
        // autoRefresh shows the header and fires the refresh listener, so the first load goes
        // through the same getFirstData path as a manual pull.
        startRefresh();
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
    public void stopRefresh(boolean hasRefresh) {
        // hasRefresh tells the layout whether the refresh succeeded; the presenter passes true
        // after data arrives and false after a failed request.
        mSmartRefreshLayout.finishRefresh(hasRefresh);
    }

    @Override
    public void updateAdapter(ActiveAgencyAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ActiveAgencyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public View getHeaderView() {
        // The view is inflated with a null parent, so the layout params below give it full width
        // and wrapped height; the title is the current calendar year followed by a fixed suffix,
        // and the filter icon is hidden.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_head1, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ((TextView) view.findViewById(R.id.home_head_title)).setText(Calendar.getInstance().get(Calendar.YEAR) + "年投资概况");
        ((TextView) view.findViewById(R.id.home_head_filter_text)).setText("单位：笔");
        view.findViewById(R.id.home_head_filter_icon).setVisibility(View.GONE);
        return view;
    }

}

/*
 * Hosts the active-agency list in a pull-to-refresh layout and acts as the view side of the
 * contract. The presenter it drives is built in newInstance, which attaches it through
 * setPresenter. After the views are bound, the fragment wires the refresh listener and then starts
 * an automatic refresh, which calls the presenter's getFirstData. The presenter replies through
 * stopRefresh, getHeaderView and updateAdapter.
 */
package com.brisatia.ui.active_fa;

import android.os.Bundle;
import android.view.LayoutInflater;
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

public class ActiveFaFragment extends BaseFragment implements ActiveFaContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.fa_recycler)
    RecyclerView mRecyclerView;

    private ActiveFaContract.Presenter mPresenter;

    /**
     * The presenter constructor calls setPresenter on this fragment, so mPresenter is set before
     * any view exists. The fragment is the only holder of the presenter object.
     */
    public static ActiveFaFragment newInstance() {
        Bundle args = new Bundle();
        ActiveFaFragment fragment = new ActiveFaFragment();
        fragment.setArguments(args);
        new ActiveFaPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }
    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_active_fa, container, false);
        // Stores the unbinder in the base class field; binding fills the two @BindView fields
        // through the generated binding class.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData's autoRefresh fires the refresh listener that
        // initView installs.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Both a manual pull and autoRefresh land here, so every refresh rebuilds the request in
        // the presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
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
    public void stopRefresh(boolean success) {
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public android.view.View getHeaderView() {
        // A new header is inflated on each call, with no parent. Its title is built from the
        // current calendar year.
        android.view.View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_head1, null, false);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((TextView) headerView.findViewById(R.id.home_head_title)).setText(Calendar.getInstance().get(Calendar.YEAR) + "年服务概况");
        ((TextView) headerView.findViewById(R.id.home_head_filter_text)).setText("单位：例");
        // The filter icon from the shared header layout is hidden on this screen.
        headerView.findViewById(R.id.home_head_filter_icon).setVisibility(android.view.View.GONE);
        return headerView;
    }

    @Override
    public void updateAdapter(ActiveFaAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(ActiveFaContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

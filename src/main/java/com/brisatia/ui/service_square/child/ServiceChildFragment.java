/*
 * Hosts the service-square child list as the View side of ServiceChildContract, with a
 * RecyclerView and a SmartRefreshLayout. Setup waits until onLazyInitView, which builds the list
 * and the pull-to-refresh header and then starts an automatic refresh. The refresh listener calls
 * the presenter's getFirstData, so setPresenter must have run before that point. The presenter
 * later hands back its adapter through updateAdapter and stops the header through hideRefresh.
 */
package com.brisatia.ui.service_square.child;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceChildFragment extends BaseFragment implements ServiceChildContract.View {
	
	private ServiceChildContract.Presenter mPresenter;
	
	@BindView(R.id.service_child_recycler)
	RecyclerView mRecyclerView;
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout mSmartRefreshLayout;
	
	public static ServiceChildFragment newInstance() {
		Bundle args = new Bundle();
		ServiceChildFragment fragment = new ServiceChildFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
	                         ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_service_child, container, false);
		// The bound fields can be used only after this call, and the returned Unbinder is kept in
		// the inherited mUnbinder field.
		mUnbinder = ButterKnife.bind(this, view);
		return view;
	}
	
	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		initView();
		initData();
	}
	
	private void initData() {
		// autoRefresh shows the header and fires the refresh listener set in initView, and that
		// listener is what sends the first request.
		showRefresh();
	}
	
	private void initView() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		
		CommonClassicsHeader mRefreshHeader = new CommonClassicsHeader(mActivity);
		mSmartRefreshLayout.setRefreshHeader(mRefreshHeader);
		// Every pull-down, whether manual or started by autoRefresh, restarts paging from the
		// first page, so mPresenter must already be set.
		mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
	}
	
	@Override
	public void setPresenter(ServiceChildContract.Presenter presenter) {
		mPresenter = presenter;
	}
	
	@Override
	public void showRefresh() {
		mSmartRefreshLayout.autoRefresh();
	}
	
	@Override
	public void hideRefresh(boolean success) {
		mSmartRefreshLayout.finishRefresh(success);
	}
	
	@Override
	public RecyclerView getRecyclerView() {
		return mRecyclerView;
	}
	
	@Override
	public void updateAdapter(ServiceChildAdapter adapter) {
		mRecyclerView.setAdapter(adapter);
	}
}

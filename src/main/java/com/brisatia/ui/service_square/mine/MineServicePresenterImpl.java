/*
 * Loads the user's released services page by page into the view's adapter. getFirstData clears the
 * time cursor, creates the adapter on first use and builds a fresh request. Every request, whether
 * first page or load-more, sends the current cursor. The success handler replaces the list when
 * the cursor is empty and appends otherwise, then moves the cursor to the response's minimum
 * creation time. Results arrive through the handlers annotated for the released-service API event.
 */
package com.brisatia.ui.service_square.mine;

import android.content.Intent;
import android.text.TextUtils;

import com.brisatia.R;
import com.brisatia.common.base.BasePresenterImpl;
import com.brisatia.common.bean.request.MyServiceReleaseRequestBean;
import com.brisatia.common.bean.response.MyServiceReleaseResponseBean;
import com.brisatia.common.data.DataNotifyEvent;
import com.brisatia.common.data.DataSource;
import com.brisatia.common.data.annotations.OnApiFailed;
import com.brisatia.common.data.annotations.OnApiSuccess;
import com.brisatia.ui.service_detail.ServiceDetailActivity;

public class MineServicePresenterImpl extends BasePresenterImpl implements MineServiceContract.Presenter {
	
	private MineServiceContract.View mView;
	private MineServiceAdapter mAdapter;
	private MyServiceReleaseRequestBean mRequestBean;
	private String timeInterval;
	
	public MineServicePresenterImpl(DataSource dataSource, MineServiceContract.View view) {
		super(dataSource);
		mView = view;
		// Registers with the view so that its refresh listener can call getFirstData.
		mView.setPresenter(this);
	}
	
	@Override
	public void getFirstData() {
		timeInterval = "";
		if (mAdapter == null) initAdapter();
		mRequestBean = new MyServiceReleaseRequestBean();
		// The page size is 20, matching the last-page test in the success handler.
		mRequestBean.setNum("20");
		getMoreData();
	}
	
	private void getMoreData() {
		mRequestBean.setTimeInterval(timeInterval);
		mDataSource.myServiceRelease(this, mRequestBean);
	}
	
	private void initAdapter() {
		mAdapter = new MineServiceAdapter();
		mAdapter.setOnItemClickListener((adapter, view, position) -> {
			MyServiceReleaseResponseBean.ListBean listBean = (MyServiceReleaseResponseBean.ListBean) adapter.getItem(position);
			Intent intent = new Intent(mView.getContext(), ServiceDetailActivity.class);
			if (listBean != null) {
				intent.putExtra("service_detail_service_id", listBean.getServiceId());
				mView.getContext().startActivity(intent);
			}
		});
		
		// Load-more sends the existing request with an updated cursor, so it relies on
		// getFirstData having built mRequestBean.
		mAdapter.setOnLoadMoreListener(this::getMoreData, mView.getRecyclerView());
		mAdapter.setEmptyView(R.layout.layout_no_value);
		mView.updateAdapter(mAdapter);
	}
	
	@OnApiSuccess(DataNotifyEvent.ApiEventType.API_MY_SERVICE_RELEASE)
	void onServiceReleaseSuccess(MyServiceReleaseResponseBean responseBean) {
		if (TextUtils.isEmpty(timeInterval)) {
			mAdapter.setNewData(responseBean.getList());
			mView.hideRefresh(true);
		} else {
			mAdapter.addData(responseBean.getList());
		}
		// Fewer than 20 items marks the end. For example, 7 items calls loadMoreEnd, while 20
		// calls loadMoreComplete and allows another load.
		if (responseBean.getList().size() < 20) {
			mAdapter.loadMoreEnd();
		} else {
			mAdapter.loadMoreComplete();
		}
		// An empty value here makes the next response act as a first page and replace the list.
		timeInterval = responseBean.getMinCreateTime();
	}
	
	@OnApiFailed(DataNotifyEvent.ApiEventType.API_MY_SERVICE_RELEASE)
	void onServiceReleaseFailed() {
		mView.hideRefresh(false);
		// With an empty cursor the failure came from the first page, so only the refresh header is
		// reset; otherwise the load-more footer also reports the failure.
		if (!TextUtils.isEmpty(timeInterval)) {
			mAdapter.loadMoreFail();
		}
	}
	
}

/*
 * Shows the announcement list with pull-to-refresh, a search header and a type filter, and
 * forwards every load to the presenter. On view creation it sets the data source from its
 * arguments and starts an automatic refresh. The refresh listener calls getFirstData with the
 * current search text and filter value, which are kept in fields so each later refresh reuses
 * them. The presenter builds the adapter and asks this fragment for the header view and the
 * recycler view. The host must be CompanyNoticeActivity, because the search and filter callbacks
 * cast mActivity to it to update the menu icon.
 */
package com.brisatia.ui.detail_secondary.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brisatia.common.components.filterview.NewFilterView;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.utils.FilterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyNoticeFragment extends BaseFragment implements CompanyNoticeContract.CompanyNoticeFragmentView {
	@BindView(R.id.smart_refresh_layout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.company_recycler)
	RecyclerView recyclerView;

	private CompanyNoticeContract.CompanyNoticeFragmentPresenter mPresenter;

	private NewFilterView mNewFilterView;
	/**
	 * Current search text and filter type. Both start null and are passed to the presenter on
	 * every refresh.
	 */
	private String searchValue, filterValue;

	public static final String NOTICE_TICKET = "notice_ticket";
	public static final String NOTICE_SHANG_SHI_DI_DIAN = "notice_shangshididian";
	public static final String NOTICE_NAME = "notice_name";
	public static final String NOTICE_PLATE = "notice_plate";

	/**
	 * Constructing the presenter here attaches it through setPresenter before any view callback
	 * needs mPresenter.
	 */
	public static CompanyNoticeFragment newInstance(Bundle extra) {
		CompanyNoticeFragment mFragment = new CompanyNoticeFragment();
		mFragment.setArguments(extra);
		new CompanyNoticePresenterImpl(mFragment, DataRepository.getInstance());
		return mFragment;
	}

	@Override
	protected BasePresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_company_notice, container, false);
		mUnbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		initView();
		initData();
	}

	@Override
	public void setPresenter(CompanyNoticeContract.CompanyNoticeFragmentPresenter mPresenter) {
		this.mPresenter = mPresenter;
	}

	private void initView() {
		mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(mLinearLayoutManager);

		// Registers the type options under the key company_notice_type, the same key
		// showFilterView later reads the chosen filter from.
		FilterUtils.setData(mActivity, "company_notice_type", R.array.company_notice_type);

		// Every refresh, whether pulled, searched or filtered, goes through this listener and so
		// restarts at page one in the presenter.
		mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(searchValue, filterValue));
	}

	/**
	 * Expects arguments to be set, as newInstance does.
	 */
	private void initData() {
		Bundle mBundle = getArguments();
		// The presenter gets a data source only when a ticket is passed. Otherwise its ticket
		// stays null and it requests the general announcement list.
		if (mBundle.containsKey(NOTICE_TICKET)) {
			mPresenter.setDataSource(mBundle.getString(NOTICE_TICKET), mBundle.getString(NOTICE_SHANG_SHI_DI_DIAN));
		}

		// autoRefresh fires the listener set in initView, so the first page is requested only
		// after setDataSource has run.
		startRefresh();
	}

	@Override
	public void updateAdapter(CompanyNoticeAdapter mCompanyNoticeAdapter) {
		recyclerView.setAdapter(mCompanyNoticeAdapter);
	}

	@Override
	public void startRefresh() {
		mSmartRefreshLayout.autoRefresh();
	}

	@Override
	public void stopRefresh(boolean result) {
		mSmartRefreshLayout.finishRefresh(result);
	}

	@Override
	public void startPdfView(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
	}

	@Override
	public View getHeaderView() {
		// A search stores the text, scrolls to the top and refreshes. Cancel clears the text to an
		// empty string and refreshes.
		return new CreateHeadSearchView(getActivity()).setHint("搜索公司公告关键字")
				.setOnSearchClickListener(value -> {
					searchValue = value;
					recyclerView.scrollToPosition(0);
					startRefresh();
				})
				.setOnCancelListener(() -> {
					searchValue = "";
					startRefresh();
				})
				.setOnFocusChangeListener(hasFocus -> {
					if (!hasFocus) hideInput(recyclerView);
				})
				.setOnAfterTextChangeListener(value -> {
					if (TextUtils.isEmpty(value)) {
						((CompanyNoticeActivity) mActivity).showMenu();
					} else {
						((CompanyNoticeActivity) mActivity).hideMenu();
					}

					searchValue = value;
				}).show();
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the request code is forwarded, and the presenter ignores codes it did not use. The
		// result code and data are not inspected.
		mPresenter.startResult(requestCode);
	}

	public void showFilterView() {
		// The filter view is built once and reused, so its listener and selected state survive
		// between openings.
		if (mNewFilterView == null) {
			mNewFilterView = new NewFilterView(mActivity, 3, true, new String[]{"类型", "company_notice_type"});
			mNewFilterView.setOnFilterViewListener(result -> {
				// A false result leaves the list and filter value unchanged. A true one updates
				// the icon, reads the filter for company_notice_type and reloads from the top.
				if (result) {
					((CompanyNoticeActivity) mActivity).updateMenu(FilterUtils.hasFilter("company_notice_type"));

					this.filterValue = FilterUtils.getFilter("company_notice_type");
					recyclerView.scrollToPosition(0);
					startRefresh();
				}
			});
		}

		// Guards against showing the view again while it is already open.
		if (!mNewFilterView.isShowing()) {
			mNewFilterView.show();
		}

	}
}

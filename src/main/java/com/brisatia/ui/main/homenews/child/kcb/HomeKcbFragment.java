/*
 * Hosts one company-list tab: a pull-to-refresh layout around a RecyclerView whose adapter the
 * presenter supplies. newInstance stores the title and builds the presenter, which registers
 * itself through setPresenter. On lazy init the view is configured and an automatic refresh fires.
 * The refresh listener asks the presenter for the first page of this tab's title, and the
 * presenter later ends the refresh through stopRefresh.
 */
package com.brisatia.ui.main.homenews.child.kcb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class HomeKcbFragment extends BaseFragment implements HomeKcbContract.View {

  private HomeKcbContract.Presenter mPresenter;

  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout mSmartRefreshLayout;
  @BindView(R.id.kcb_recycler)
  RecyclerView mRecyclerView;

  private String title;
  private long currentTime = 0;

  public static HomeKcbFragment newInstance(String title) {
    Bundle args = new Bundle();
    HomeKcbFragment fragment = new HomeKcbFragment();
    fragment.setArguments(args);
    fragment.title = title;
    // The presenter's constructor calls setPresenter on this fragment, which is how mPresenter
    // gets set.
    new HomeKcbPresenterImpl(DataRepository.getInstance(), fragment);
    return fragment;
  }

  @Override
  protected BasePresenter getPresenter() {
    return this.mPresenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_kcb, container, false);
    mUnbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    currentTime = System.currentTimeMillis();
  }

  @Override
  public void onSupportInvisible() {
    super.onSupportInvisible();
  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // initView must run first because it installs the refresh listener that the automatic refresh
    // in initData triggers.
    initView();
    initData();
  }

  private void initData() {
    startRefresh();
  }

  public void refreshLayout() {
    // Scrolls to the top first so the reloaded first page is seen from its start.
    mRecyclerView.scrollToPosition(0);
    mSmartRefreshLayout.autoRefresh();
  }

  private void initView() {
    CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
    mSmartRefreshLayout.setRefreshHeader(header);
    LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(manager);
    // Every refresh, whether pulled or automatic, reloads from the first page for this tab's
    // title.
    mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(title));

  }

  @Override
  public void setPresenter(HomeKcbContract.Presenter presenter) {
    this.mPresenter = presenter;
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
    return mRecyclerView;
  }

  @Override
  public void updateKcbAdapter(HomeKcbAdapter adapter) {
    // Both update methods set the same RecyclerView, so the adapter passed last is the one shown.
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void updateAStockAdapter(HomeAStockAdapter adapter) {
    mRecyclerView.setAdapter(adapter);
  }
}

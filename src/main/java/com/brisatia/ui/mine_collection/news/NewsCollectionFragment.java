/*
 * Hosts the collected-news list. newInstance builds the fragment together with a presenter whose
 * constructor registers itself through setPresenter, so mPresenter is set before any view exists.
 * Once the layout is inflated and bound, the fragment installs a vertical list and a refresh
 * header, then starts an automatic refresh. The refresh listener calls getFirstData, and the
 * presenter later calls back stopRefresh to close the header and updateAdapter to attach its list
 * adapter.
 */
package com.brisatia.ui.mine_collection.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class NewsCollectionFragment extends BaseFragment implements NewsCollectionContract.View{

    private NewsCollectionContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.news_collection_recycler)
    RecyclerView mRecyclerView;

    public static NewsCollectionFragment newInstance() {
        Bundle args = new Bundle();
        NewsCollectionFragment fragment = new NewsCollectionFragment();
        fragment.setArguments(args);
        // The instance is not kept here; its constructor calls setPresenter on this fragment,
        // which stores it in mPresenter.
        new NewsCollectionPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Non-null only when the fragment was created through newInstance.
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_collection, container, false);
        // ButterKnife fills mSmartRefreshLayout and mRecyclerView from this view; both stay null
        // until this runs, so nothing may touch them earlier.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView sets the refresh listener before initData starts the automatic refresh, so that
        // first refresh reaches the presenter's getFirstData.
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Every refresh, pulled or automatic, restarts from page 1 through getFirstData.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(NewsCollectionContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // The presenter passes false only when loading the first page fails, so the header shows
        // the refresh as failed.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(NewsCollectionAdapter adapter) {
        // Called by the presenter once, when it first builds its adapter.
        mRecyclerView.setAdapter(adapter);
    }
}

/*
 * Hosts the agency collection list with pull-to-refresh. newInstance creates the presenter, whose
 * constructor registers itself through setPresenter, so mPresenter is set before any view exists.
 * Once the view is created the fragment starts a refresh, and every refresh calls getFirstData.
 * The presenter then builds the adapter and hands it back through updateAdapter.
 */
package com.brisatia.ui.mine_collection.agency;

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
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgencyCollectionFragment extends BaseFragment implements AgencyCollectionContract.View{

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.agency_collection_recycler)
    RecyclerView mRecyclerView;

    private AgencyCollectionContract.Presenter mPresenter;

    public static AgencyCollectionFragment newInstance() {
        Bundle args = new Bundle();
        AgencyCollectionFragment fragment = new AgencyCollectionFragment();
        fragment.setArguments(args);
        // The presenter is not stored here. It reaches the fragment only through the setPresenter
        // call in its constructor.
        new AgencyCollectionPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_agency_collection, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because startRefresh only triggers getFirstData if the refresh
        // listener is already attached.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Every pull, including the automatic one, reloads from page 1.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    @Override
    public void startRefresh() {
        // Shows the refresh header and fires the refresh listener, which loads the first page.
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
    public void updateAdapter(AgencyCollectionAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(AgencyCollectionContract.Presenter presenter) {
        mPresenter = presenter;
    }

}

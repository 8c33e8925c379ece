/*
 * Hosts the nearby agency search list inside a pull-to-refresh layout. newInstance builds the
 * fragment and its presenter together, and the presenter registers itself through setPresenter.
 * searchData stores the city and keywords and triggers a refresh. The refresh listener then asks
 * the presenter for the first page, and the presenter installs its adapter and ends the refresh
 * through the view methods.
 */
package com.brisatia.ui.near_search.agency;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NearAgencyFragment extends BaseFragment implements NearAgencyContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private NearAgencyContract.Presenter mPresenter;
    /**
     * city and keywords are kept between calls so every refresh, including one pulled by hand,
     * repeats the last search. Both stay null until searchData runs.
     */
    private String city;
    private String keywords;


    public static NearAgencyFragment newInstance() {

        Bundle args = new Bundle();

        NearAgencyFragment fragment = new NearAgencyFragment();
        fragment.setArguments(args);
        // The presenter is not stored here; its constructor calls setPresenter on this fragment,
        // which fills mPresenter.
        new NearAgencyPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    public void searchData(String city, String keywords) {
        this.city = city;
        this.keywords = keywords;
        // This uses mSmartRefreshLayout, so it must run only after onViewCreated has bound the
        // views.
        startRefresh();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_near_agency, container, false);
        // mUnbinder keeps the binding object that can later null the bound view fields.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each refresh, automatic or pulled, restarts the search from the first page with
                // the stored terms.
                mPresenter.getFirstData(city, keywords);
            }
        });
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void setPresenter(NearAgencyContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void updateAdapter(NearAgencyAdapter adapter) {
        // The presenter creates its adapter once and passes it here, so this normally runs on the
        // first search only.
        mRecyclerView.setAdapter(adapter);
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
        // The flag reports whether the refresh succeeded; the presenter passes false when the
        // first page fails.
        mSmartRefreshLayout.finishRefresh(success);
    }
}

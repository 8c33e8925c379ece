/*
 * Hosts the searchable BP list. newInstance wires the fragment to a new presenter. After binding,
 * initView installs the refresh header, a layout manager and a refresh listener that reloads
 * through the presenter with the current keywords. The keywords field is the state shared between
 * the search header and refreshing: typing updates it, search sets it and refreshes, and cancel
 * clears it to an empty string and refreshes.
 */
package com.brisatia.ui.bp.child.mine_bp;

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
import com.brisatia.common.components.view.CreateHeadSearchView;
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBpFragment extends BaseFragment implements MineBpContract.View{
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_bp_recycler)
    RecyclerView mRecyclerView;
    /**
     * Stays null until the user types, searches or cancels, so the first load passes null to the
     * presenter.
     */
    private String keywords;
    private MineBpContract.Presenter mPresenter;

    public static MineBpFragment newInstance(Bundle bundle) {
        MineBpFragment fragment = new MineBpFragment();
        fragment.setArguments(bundle);
        // The presenter's constructor calls setPresenter on this fragment.
        new MineBpPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_bp, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes first so that the refresh listener exists when autoRefresh in initData
        // fires it.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Reads keywords at refresh time, so pull-to-refresh uses whatever the search box last
        // held.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(keywords));
    }


    @Override
    public void setPresenter(MineBpContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean b) {
        mSmartRefreshLayout.finishRefresh(b);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    @Override
    public void updateAdapter(MineBpAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public android.view.View getHeaderView() {
        // Builds a new search header on every call; the presenter asks for it once, when it builds
        // its adapter, and places it above the list.
        return new CreateHeadSearchView(mActivity)
                .setHint("搜索BP")
                .setOnSearchClickListener(keyword -> {
                    this.keywords = keyword;
                    startRefresh();
                })
                .setOnCancelListener(() -> {
                    this.keywords = "";
                    startRefresh();
                })
                .setOnFocusChangeListener(hasFocus -> {
                    if (!hasFocus) {
                        mActivity.hideInput(mRecyclerView);
                    }
                })
                .setOnAfterTextChangeListener(keywords -> MineBpFragment.this.keywords = keywords)
                .show();
    }
}

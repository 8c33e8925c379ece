/*
 * Shows the club list in a four-column vertical staggered grid inside a SmartRefreshLayout, and
 * acts as the contract's view. newInstance creates the presenter, and its constructor calls
 * setPresenter, so mPresenter is set before any view exists. Once the view is created, an
 * automatic refresh fires the refresh listener, which calls getFirstData. The presenter later
 * installs its adapter through updateAdapter and ends the refresh through stopRefresh.
 */
package com.brisatia.ui.vc_club;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VcClubFragment extends BaseFragment implements VcClubContract.View {
    private VcClubContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.vc_recycler)
    RecyclerView mRecyclerView;

    public static VcClubFragment newInstance(boolean isFaView) {
        Bundle args = new Bundle();
        VcClubFragment fragment = new VcClubFragment();
        fragment.setArguments(args);
        // The presenter is not stored here, because its constructor hands itself to this fragment
        // through setPresenter.
        new VcClubPresenterImpl(DataRepository.getInstance(), fragment, isFaView);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vc_club, container, false);
        // The binder is stored in the base class's mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because the refresh that initData starts depends on the
        // listener that initView sets.
        initView();
        initData();
    }

    private void initView() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        // Every pull or automatic refresh reloads from page one through the presenter.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the header animation and fires the refresh listener, so this call also
        // starts the first load.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean of) {
        // of passes through as the success flag of finishRefresh.
        mSmartRefreshLayout.finishRefresh(of);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(VcClubAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setPresenter(VcClubContract.Presenter presenter) {
        mPresenter = presenter;
    }
}

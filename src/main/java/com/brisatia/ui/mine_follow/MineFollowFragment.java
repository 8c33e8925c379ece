/*
 * Shows the followed-people list inside a pull-to-refresh layout and forwards each refresh to the
 * presenter. The presenter later hands back an adapter and ends the refresh through this view's
 * methods. The presenter arrives from outside through setPresenter, and the fragment keeps no list
 * data of its own.
 */
package com.brisatia.ui.mine_follow;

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

public class MineFollowFragment extends BaseFragment implements MineFollowContract.View {
    private MineFollowContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mine_follow_recycler)
    RecyclerView mRecyclerView;


    public static MineFollowFragment newInstance() {
        Bundle args = new Bundle();

        MineFollowFragment fragment = new MineFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_mine_follow, container, false);
        // The unbinder is kept in mUnbinder, through which the bound views can be released, and
        // the bound fields are usable only while that binding holds.
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        // The listener is installed before startRefresh, so the automatic refresh that follows
        // already reaches the presenter. It calls mPresenter without a null check, so setPresenter
        // must have run before any refresh fires.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        startRefresh();
    }

    @Override
    public void setPresenter(MineFollowContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and fires the refresh listener, which starts the load in
        // getFirstData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // isSuccess selects the header's finishing state: the presenter passes true after the list
        // loads and false after the request fails.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public void updateAdapter(MineFollowAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}

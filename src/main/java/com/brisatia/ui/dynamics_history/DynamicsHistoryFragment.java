/*
 * Shows the post list inside a pull-to-refresh layout and forwards user actions to the presenter.
 * On view creation it sets up the header and a vertical list, then starts an automatic refresh
 * whose listener asks the presenter for the first page. The presenter later hands back an adapter
 * through updateAdapter and ends the refresh with stopRefresh. Node search results come back
 * through onActivityResult to updateRelation, and confirming the delete dialog calls delDynamic.
 */
package com.brisatia.ui.dynamics_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.ui.nodesearch.NodeBean;
import com.brisatia.ui.nodesearch.NodeSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicsHistoryFragment extends BaseFragment implements DynamicsHistoryContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.dynamic_history_recycler)
    RecyclerView mRecyclerView;

    /**
     * Set through setPresenter; the refresh listener, the dialog and result handling all call it
     * without null checks.
     */
    private DynamicsHistoryContract.Presenter mPresenter;
    private MaterialDialog delDialog;

    public static DynamicsHistoryFragment newInstance() {
        Bundle args = new Bundle();
        DynamicsHistoryFragment fragment = new DynamicsHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamics_history, container, false);
        // Kept in the inherited mUnbinder field so the bindings can be released there.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData, because the refresh listener has to be installed
        // before autoRefresh triggers it.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        CommonClassicsHeader mCommonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(mCommonClassicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(listener ->
                mPresenter.getFirstData());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public void setPresenter(DynamicsHistoryContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh plays the refresh animation and invokes the refresh listener, which is how
        // the first load starts.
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
    public void updateAdapter(DynamicsHistoryAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void toNodeSearch() {
        // Sends request code 111, but onActivityResult below checks only the result code.
        startActivityForResult(new Intent(mActivity, NodeSearchActivity.class), 111);
    }

    @Override
    public void showDelDynamicDialog() {
        // The dialog is built once and reused; its confirm button calls delDynamic.
        if (delDialog == null) {
            delDialog = new MaterialDialog.Builder(mActivity)
                    .content("确定删除这条评论？")
                    .contentColor(ContextCompat.getColor(mActivity, R.color.text_level_1))
                    .negativeText("取消")
                    .negativeColor(ContextCompat.getColor(mActivity, R.color.text_level_2))
                    .positiveText("确定")
                    .positiveColor(ContextCompat.getColor(mActivity, R.color.text_color))
                    .onPositive((dialog, which) -> mPresenter.delDynamic())
                    .build();
        }
        delDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with code 112 is treated as a node pick, whatever its request code. data must
        // then be non-null and hold a NodeBean under "intent_node_data".
        if (resultCode == 112) {
            NodeBean nodeBean = (NodeBean) data.getSerializableExtra("intent_node_data");
            mPresenter.updateRelation(nodeBean);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}

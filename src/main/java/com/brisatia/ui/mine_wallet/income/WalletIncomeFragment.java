/*
 * Shows the wallet income list inside a pull-to-refresh layout and passes refresh events to the
 * presenter that setPresenter installs. After the view is created, it sets a refresh header and a
 * vertical layout manager, then starts an automatic refresh. The refresh listener asks the
 * presenter for the first page. The presenter answers through stopRefresh, updateAdapter and
 * updateBalance, and the balance is forwarded to the parent wallet fragment.
 */
package com.brisatia.ui.mine_wallet.income;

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
import com.brisatia.ui.mine_wallet.MineWalletFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletIncomeFragment extends BaseFragment implements WalletIncomeContract.View {

    /**
     * Set by the presenter's constructor through setPresenter. The refresh listener dereferences
     * it, so the presenter must exist before the first refresh fires.
     */
    private WalletIncomeContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.wallet_income_recycler)
    RecyclerView mRecyclerView;

    public static WalletIncomeFragment newInstance() {
        Bundle args = new Bundle();
        WalletIncomeFragment fragment = new WalletIncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View rootView = inflater.inflate(R.layout.fragment_wallet_income, container, false);
        // mUnbinder is inherited from BaseFragment. This bind fills mSmartRefreshLayout and
        // mRecyclerView, which initView uses right after in onViewCreated.
        mUnbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before initData, because the refresh that initData starts reaches the
        // presenter only through the listener that initView installs.
        initView();
        initData();
    }

    private void initView() {
        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData();
        });
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(WalletIncomeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener, so this is the path for the
        // first load as well as for refreshes started from code.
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
    public void updateAdapter(IncomeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateBalance(String balance) {
        // The balance is shown only when this fragment is nested in a parent fragment, and the
        // cast requires that parent to be a MineWalletFragment.
        if (getParentFragment() != null) {
            ((MineWalletFragment) getParentFragment()).showBalance(balance);
        }
    }
}

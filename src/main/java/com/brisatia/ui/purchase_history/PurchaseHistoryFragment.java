/*
 * Shows the purchase history list in a vertical RecyclerView driven by the presenter that the
 * activity injects through setPresenter. Once the view is inflated and bound, onViewCreated sets
 * the layout manager and asks the presenter for the list, and the presenter later hands back its
 * adapter through updateAdapter. The invoice screen is started for a result, and a result code of
 * 1204 makes the presenter refresh the chosen row.
 */
package com.brisatia.ui.purchase_history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisatia.R;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;

public class PurchaseHistoryFragment extends BaseFragment implements PurchaseHistoryContract.View {

    @BindView(R.id.purchase_history_recycler)
    RecyclerView mRecyclerView;

    private PurchaseHistoryContract.Presenter mPresenter;

    public static PurchaseHistoryFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseHistoryFragment fragment = new PurchaseHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_purchase_history, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // mPresenter must already be set at this point, otherwise getList throws a
        // NullPointerException.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked here; the request code is ignored.
        if (resultCode == 1204){
            mPresenter.updateAdapter();
        }
    }

    private void initData() {
        mPresenter.getList();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    public void setPresenter(PurchaseHistoryContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public android.view.View getReloadView() {
        // Inflated against the RecyclerView as parent but not attached, so its layout params suit
        // the list; the presenter installs it as the adapter's reload view when the first page is
        // empty or a load fails with no rows shown.
        android.view.View loadingEnd = LayoutInflater.from(mActivity).inflate(R.layout.layout_no_value_change_word, mRecyclerView, false);
        TextView loadWord = loadingEnd.findViewById(R.id.no_result_txt);
        loadWord.setText("暂无数据");
        return loadingEnd;
    }

    @Override
    public void updateAdapter(PurchaseHistoryAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void moveToInvoice(Intent intent) {
        startActivityForResult(intent,1104);
    }
}

package com.brisatia.ui.visit_detail;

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
import com.brisatia.common.data.DataRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitDetailFragment extends BaseFragment implements VisitDetailContract.View {

    private VisitDetailContract.Presenter mPresenter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.visit_detail_recycler)
    RecyclerView mRecyclerView;

    private String title;
    private String ticket;

    public static VisitDetailFragment newInstance(String title, String ticket) {
        Bundle bundle = new Bundle();
        VisitDetailFragment fragment = new VisitDetailFragment();
        fragment.setArguments(bundle);
        fragment.title = title;
        fragment.ticket = ticket;
        // The presenter is not kept here; its constructor calls setPresenter, which is how
        // mPresenter gets its value.
        new VisitDetailPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }


    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visit_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
    }

    private void initData() {
        // The ticket must reach the presenter before the first refresh, because getFirstData
        // copies it into the request.
        mPresenter.setTicket(ticket);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getFirstData(title);
        });
        // autoRefresh runs the header animation and fires the refresh listener set above, which
        // starts the first page load, so the listener has to be registered first.
        startRefresh();

    }

    @Override
    public void setPresenter(VisitDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The header shows success or failure according to success.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(VisitDetailAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void toUserChat(String phone) {
        mActivity.toUserChat(phone);
    }
}

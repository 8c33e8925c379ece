/*
 * Hosts the pull-to-refresh list and acts as a passive view for VoiceCeoPresenterImpl. newInstance
 * creates the presenter, whose constructor hands itself back through setPresenter, so mPresenter
 * is set before any view exists. Once the view is created, the automatic refresh from initData, or
 * any later pull-down, calls getFirstData. The presenter then installs the adapter and ends the
 * refresh through updateAdapter and stopRefresh.
 */
package com.brisatia.ui.voice.voice_ceo.ceo;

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

public class VoiceCeoFragment extends BaseFragment implements VoiceCeoContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.voice_recycler)
    RecyclerView mRecyclerView;

    private VoiceCeoContract.Presenter mPresenter;

    public VoiceCeoFragment() {
    }

    public static VoiceCeoFragment newInstance() {
        Bundle args = new Bundle();
        VoiceCeoFragment fragment = new VoiceCeoFragment();
        fragment.setArguments(args);
        // The presenter is not kept here; its constructor calls setPresenter on this fragment.
        // Only newInstance attaches a presenter, so an instance made through the empty constructor
        // has mPresenter null.
        new VoiceCeoPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_ceo, container, false);
        // The binding is stored in the inherited mUnbinder.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run before initData, because autoRefresh triggers the refresh listener
        // that initView installs.
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(VoiceCeoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // The presenter passes true after page 1 loads and false when page 1 fails.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public void updateAdapter(VoiceCeoAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}

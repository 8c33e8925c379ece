/*
 * Shows one track list, of the type passed to newInstance, inside a pull-to-refresh layout.
 * newInstance stores the type in the arguments and creates a TrackListPresenterImpl, whose
 * constructor hands itself back through setPresenter, so mPresenter is set before any view exists.
 * Once the view is created, the refresh listener is wired to getFirstData(type) and autoRefresh
 * starts the first load. From then on the presenter drives the view through the contract methods.
 */
package com.brisatia.ui.track_list;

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

public class TrackListFragment extends BaseFragment implements TrackListContract.View {

    /**
     * Argument key for the list type, read back in initView.
     */
    private static final String TRACK_LIST_TYPE = "track_list_type";

    private TrackListContract.Presenter mPresenter;

    @BindView(R.id.track_list_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    public static TrackListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TRACK_LIST_TYPE, type);
        TrackListFragment fragment = new TrackListFragment();
        fragment.setArguments(args);
        new TrackListPresenterImpl(DataRepository.getInstance(), fragment);    // 绑定Presenter
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it installs the refresh listener that autoRefresh in
        // initData fires.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    private void initView() {
        // The type is captured once, and every later pull-to-refresh reuses it.
        String type = getArguments().getString(TRACK_LIST_TYPE);

        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(type));
    }

    @Override
    public void setPresenter(TrackListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and fires the refresh listener, which calls getFirstData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        // Closes the refresh header and marks the refresh as succeeded or failed.
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TrackListAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void trackSuccess() {
        // Sets the host activity's result to 1213, so its caller receives that code when it
        // finishes.
        mActivity.setResult(1213);
    }
}

/*
 * Shows the track detail list for the arguments it was created with. When its view is ready, it
 * reads four string arguments, hands them to the presenter, sets a vertical list layout and asks
 * the presenter to load. The presenter then fills the list by supplying an adapter through
 * updateAdapter. setPresenter must be called before the view is created, because initView calls
 * the presenter directly. toDetail opens a detail page for the stored link.
 */
package com.brisatia.ui.track_detail;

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
import com.brisatia.common.components.view.LoadingView;
import com.brisatia.ui.detail.DetailUtils;
import com.brisatia.ui.track_detail.adapter.TrackDetailAdapter;

public class TrackDetailFragment extends BaseFragment implements TrackDetailContract.View {
    private TrackDetailContract.Presenter mPresenter;
    private LoadingView mLoadingView;

    @BindView(R.id.track_detail_recycler) RecyclerView mRecyclerView;

    private String from;
    private String detail;

    public static TrackDetailFragment newInstance(Bundle args){
        TrackDetailFragment fragment = new TrackDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_track_detail, container, false);
        // The unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run first, because the load started by initData uses the arguments that
        // initView passes to the presenter.
        initData();
    }

    private void initView() {
        from = getArguments().getString("track_detail_from");
        detail = getArguments().getString("track_detail_detail");
        String trackDate = getArguments().getString("track_detail_date");
        String trackName = getArguments().getString("track_detail_name");
        // The detail value is a link, and the presenter pulls its ticket parameter out of it.
        mPresenter.setArgs(from, detail, trackDate, trackName);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The loading view is only created here, so startRefresh and stopRefresh work only after
        // the view exists.
        mLoadingView = new LoadingView(mActivity);
    }

    private void initData() {
        mPresenter.getTrackDetail();
    }

    @Override
    public void setPresenter(TrackDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void startRefresh() {
        mLoadingView.show();
    }

    @Override
    public void stopRefresh() {
        mLoadingView.dismiss();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(TrackDetailAdapter trackDetailAdapter) {
        mRecyclerView.setAdapter(trackDetailAdapter);
    }

    public void toDetail() {
        // Opens the raw detail link read from the arguments, not the ticket derived from it.
        DetailUtils.getDetailUtils().toDetail(mActivity, detail);
    }
}

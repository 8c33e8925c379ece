/*
 * Hosts the tag-group list inside a pull-to-refresh layout. newInstance stores the tag and builds
 * the presenter, whose constructor registers itself through setPresenter. Once the view exists,
 * initView wires the refresh listener and the list layout, and initData starts an automatic
 * refresh. Every refresh, pulled or automatic, calls the presenter's getFirstData with the stored
 * tag. The presenter answers through updateAdapter and stopRefresh.
 */
package com.brisatia.ui.atlas.group;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AtlasGroupFragment extends BaseFragment implements AtlasGroupContract.View{

    private AtlasGroupContract.Presenter mPresenter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.atlas_group_recycler)
    RecyclerView recyclerView;

    /**
     * Set only by newInstance; a fragment created any other way sends a null tag to the presenter.
     */
    private String tag;

    public static AtlasGroupFragment  newInstance(String tag) {
        AtlasGroupFragment  fragment = new AtlasGroupFragment();
        fragment.tag = tag;
        // The instance is not kept here, because the presenter constructor passes itself to
        // setPresenter, which fills mPresenter.
        new AtlasGroupPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atlas_group, container, false);
        // Fills the @BindView fields from the inflated view; they are null until this runs.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setPresenter(AtlasGroupContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because it installs the refresh listener that the auto refresh
        // in initData fires.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 开启刷新
     */
    @Override
    public void startRefresh() {
        // Shows the refresh header and fires the onRefresh listener, which sends the data request.
        mSmartRefreshLayout.autoRefresh();
    }
    /**
     * 结束刷新
     */
    @Override
    public void stopRefresh(boolean success) {
        // success decides whether the header finishes in its success state or its failure state.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void updateAdapter(AtlasGroupAdapter mAdapter) {
        recyclerView.setAdapter(mAdapter);
    }

    private void initView() {
        CommonClassicsHeader commonClassicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(commonClassicsHeader);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every refresh starts again from a new request for the same tag.
                mPresenter.getFirstData(tag);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
    }





}

/*
 * Shows a pull-to-refresh, three-column staggered grid of atlas entries for a tag and level passed
 * as arguments. newInstance stores both values and builds the presenter, which registers itself
 * through setPresenter. onViewCreated then sets up the refresh header and grid and starts an
 * automatic refresh. Every refresh, manual or automatic, asks the presenter for data with the same
 * tag and level, and the presenter installs the adapter and ends the refresh.
 */
package com.brisatia.ui.atlas.all;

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

public class AtlasAllFragment extends BaseFragment implements AtlasAllContract.AtlasView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.atlas_all_recycler)
    RecyclerView mRecyclerView;
    private AtlasAllContract.AtlasPresent mPresenter;

    /**
     * Use this factory rather than the constructor, because it is what builds the presenter and
     * sets mPresenter before any view exists.
     */
    public static AtlasAllFragment newInstance(String tag, String level) {
        AtlasAllFragment fragment = new AtlasAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("atlas_detail_tag", tag);
        bundle.putString("atlas_detail_level", level);
        fragment.setArguments(bundle);
        new AtlasAllPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atlas_all, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before initData. autoRefresh fires the refresh listener that initView
        // installs, and without it nothing would load.
        initView();
        initData();
    }

    private void initData() {
        startRefresh();
    }

    @Override
    public void setPresenter(AtlasAllContract.AtlasPresent presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView() {
        // The arguments are read once and captured by the refresh listener, so each refresh
        // requests the same tag and level.
        String tag = getArguments().getString("atlas_detail_tag");
        String level = getArguments().getString("atlas_detail_level");
        mSmartRefreshLayout.setRefreshHeader(new CommonClassicsHeader(mActivity));
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // This dereferences mPresenter, so the presenter must be set before the first refresh
            // fires.
            mPresenter.getFirstData(tag, level);
        });
        // Three columns stacked vertically, with item heights allowed to differ per column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    public void startRefresh() {
        // autoRefresh shows the header and invokes the refresh listener, which starts the
        // presenter's request.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean success) {
        // Passing false ends the refresh in its failed state instead of the success state.
        mSmartRefreshLayout.finishRefresh(success);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(AtlasAllAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}

/*
 * Hosts one channel's news list with pull-to-refresh and, for one named channel, a horizontal row
 * of industry tags. The fragment is a passive view. newInstance builds the presenter, which
 * registers itself through setPresenter. The first lazy show starts an automatic refresh, whose
 * listener asks the presenter for data with the stored industry. The presenter answers by handing
 * over adapters and calling updateRefresh, and it reaches the list through getRecyclerView.
 */
package com.brisatia.ui.main.homenews.child.common;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.brisatia.common.bean.response.BannerIosResponseBean;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.ui.main.homenews.child.HomeChildContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class HomeCommonChildFragment extends BaseFragment implements HomeChildContract.HomeCommonChildView {

    @BindView(R.id.home_common_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.common_tag)
    RecyclerView mTagView;
    @BindView(R.id.home_common_recycler)
    RecyclerView mRecyclerView;

    private HomeChildContract.HomeCommonChildPresenter mPresenter;

    private long currentTime = 0L;
    //刷新请求所用的行业筛选（industry）
    private String industry;
    public String name;

    /**
     * The channel id goes only to the presenter, and name is set straight on the field; the
     * arguments bundle carries neither.
     */
    public static HomeCommonChildFragment newInstance(String id, String name) {
        Bundle bundle = new Bundle();
        HomeCommonChildFragment fragment = new HomeCommonChildFragment();
        fragment.name = name;
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before any lifecycle callback runs.
        new HomeCommonChildPresenterImpl(DataRepository.getInstance(), fragment, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_common, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first: refreshLayout calls autoRefresh, and the refresh listener set
        // in initView is what sends the request.
        initView();
        refreshLayout("");
        // Only the channel with exactly this name requests tags; for other channels the tag view
        // never receives an adapter.
        if (TextUtils.equals(name, "每日融资")) {
            mPresenter.getTag();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        currentTime = System.currentTimeMillis();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    private void initView() {
        CommonClassicsHeader refreshHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(refreshHeader);
        // Each pull or auto refresh sends the industry last stored by refreshLayout, which is ""
        // on the first load.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshInformation(industry);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setPresenter(HomeChildContract.HomeCommonChildPresenter homeCommonChildPresenter) {
        mPresenter = homeCommonChildPresenter;
    }

    @Override
    public void updateAdapter(HomeCommonAdapter homeCommonAdapter) {
        mRecyclerView.setAdapter(homeCommonAdapter);
    }

    @Override
    public void updateRefresh(boolean isRefresh) {
        // isRefresh is the success flag passed to finishRefresh; the layout is made visible in
        // either case.
        mSmartRefreshLayout.finishRefresh(isRefresh);
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBanner(List<BannerIosResponseBean.ListBean> list) {
    }

    @Override
    public void refreshLayout(String industry) {
        //保存行业，供下拉刷新请求使用
        this.industry = industry;
        // Jumps back to the first row. autoRefresh then triggers the refresh listener, which sends
        // a request with the industry just stored.
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void updateTagAdapter(HomeCommonTagAdapter mAdapter) {
        mTagView.setVisibility(View.VISIBLE);
        // Tags are laid out in one horizontal row. The view is made visible only once the
        // presenter supplies the tag adapter.
        mTagView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mTagView.setAdapter(mAdapter);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

}

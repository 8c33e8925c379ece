/*
 * Shows a pull-to-refresh list of trading demands. newInstance stores the type in the arguments
 * and creates the presenter, which registers itself through setPresenter. When the view is
 * created, the fragment sets up the recycler and refresh header, reads the type and starts an
 * automatic refresh. The refresh listener calls getFirstData, and the presenter then installs the
 * adapter, stops the refresh and asks for the footer through the contract methods. isFromHome
 * hides the publish button here and shrinks the page size in the presenter.
 */
package com.brisatia.ui.demand_chance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.components.view.CustomTextView;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.common.utils.SPrefUtils;
import com.brisatia.ui.demand_publish.DemandPublishActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DemandChildFragment extends BaseFragment implements DemandChildContract.View{
    @BindView(R.id.demand_child_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.fab)
    FloatingActionButton mFloatingActionButton;

    private DemandChildContract.Presenter mPresenter;

    private String mType;
    private boolean isFromHome;

    public static DemandChildFragment newInstance(String type, boolean isFromHome) {
        Bundle args = new Bundle();
        args.putString("demand_square_type", type);
        DemandChildFragment fragment = new DemandChildFragment();
        fragment.setArguments(args);
        fragment.isFromHome = isFromHome;
        // The presenter's constructor calls setPresenter on this fragment, so mPresenter is set
        // before newInstance returns and the new object need not be kept.
        new DemandChildPresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater,
                                          ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_demand_child, container, false);
        // The binding is kept in the inherited mUnbinder so that the base class can release the
        // view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first because initData's startRefresh fires the refresh listener
        // installed there. The listener reads mType only when it runs, so it sees the value set in
        // initData.
        initView();
        initData();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        CommonClassicsHeader classicsHeader = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        // Every pull, and every automatic refresh, restarts from the first page with the current
        // type.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData(mType, isFromHome));
        if (isFromHome) {
            mFloatingActionButton.hide();
        } else {
            mFloatingActionButton.show();
        }
    }

    private void initData() {
        mType = getArguments().getString("demand_square_type");
        startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 发布成功后刷新列表
        if (resultCode == 1207) {
            startRefresh();
        }
    }

    @Override
    public void setPresenter(DemandChildContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateAdapter(DemandChildAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        // autoRefresh animates the header and triggers the refresh listener, so every programmatic
        // reload also goes through getFirstData.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public android.view.View getFooterView() {
        // A new footer is inflated on each call with no parent. The presenter asks for one after
        // each first page when isShowMore is false.
        android.view.View view = LayoutInflater.from(mActivity).inflate(R.layout.include_bottom_footer, null);
        CustomTextView textView = view.findViewById(R.id.include_bottom_footer);
        textView.setText("查看更多");
        textView.setOnClickListener(new SingleClickListener() {
            @Override
            @CheckLogin
            protected void onSingleClick(android.view.View v) {
                // Loading beyond the first page is allowed only when checkPermission accepts the
                // all-equity-trade setting stored in SPrefUtils.
                if (checkPermission(SPrefUtils.loadAllEquityTrade(mActivity))) {
                    mPresenter.getMoreData();
                }
            }
        });
        return view;
    }

    @OnClick(R.id.fab)
    void onFABCLick() {
        // The publish screen opens only when checkPermission accepts the stored demand-hall-post
        // setting. Otherwise nothing is started.
        if (checkPermission(SPrefUtils.loadFuncDemandHallPost(mActivity))) {
            Intent intent = new Intent(mActivity, DemandPublishActivity.class);
            startActivity(intent);
        }
    }
}

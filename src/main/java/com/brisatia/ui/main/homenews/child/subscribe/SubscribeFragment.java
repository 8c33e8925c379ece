/*
 * Hosts the subscribe list: a pull-to-refresh layout around a RecyclerView, plus a header row
 * linking to all themes. The presenter is created in newInstance and registers itself through
 * setPresenter, so it exists before any view does. When the fragment is first shown lazily, the
 * refresh listener is wired and an automatic refresh fires it, which starts the presenter's
 * first-page load. The presenter then calls back to install its adapter, stop the refresh and show
 * or hide the header.
 */
package com.brisatia.ui.main.homenews.child.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.R;
import com.brisatia.aop.lib_login.annotation.CheckLogin;
import com.brisatia.common.base.BaseFragment;
import com.brisatia.common.base.BasePresenter;
import com.brisatia.common.components.view.CommonClassicsHeader;
import com.brisatia.common.data.DataRepository;
import com.brisatia.common.interfaces.SingleClickListener;
import com.brisatia.ui.all_theme.AllThemeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribeFragment extends BaseFragment implements SubscribeContract.View{
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.subscribe_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.subscribe_header)
    LinearLayout headerLl;
    @BindView(R.id.subscribe_more)
    TextView moreTv;

    private SubscribeContract.Presenter mPresenter;

    public static SubscribeFragment newInstance() {
        Bundle args = new Bundle();
        SubscribeFragment fragment = new SubscribeFragment();
        fragment.setArguments(args);
        // The result is not kept here, because the presenter's constructor hands itself to
        // setPresenter.
        new SubscribePresenterImpl(DataRepository.getInstance(), fragment);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initView must run first, because the automatic refresh started by initData only reaches
        // the presenter through the listener initView sets.
        initView();
        initData();
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        CommonClassicsHeader header = new CommonClassicsHeader(mActivity);
        mSmartRefreshLayout.setRefreshHeader(header);
        // Every pull or autoRefresh call reloads from the first page.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getFirstData());
        mRecyclerView.setLayoutManager(layoutManager);
        // Shown at start, then hidden when the presenter's first adapter setup calls
        // getReloadView. updateHeader decides after the first page arrives.
        headerLl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        startRefresh();
    }

    /**
     * Same steps as startRefresh: jump to the top, then trigger the refresh listener through
     * autoRefresh.
     */
    public void refreshLayout() {
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @OnClick(R.id.subscribe_more)
    @CheckLogin
    void onMoreClick() {
        startActivity(new Intent(mActivity, AllThemeActivity.class));
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(SubscribeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public android.view.View getReloadView() {
        // Inflated against the RecyclerView for its layout parameters without being attached, and
        // the adapter shows it as its empty view. Calling this also hides the header row, and its
        // text opens the all-themes screen.
        android.view.View reloadView = LayoutInflater.from(mActivity).inflate(R.layout.include_theme_no_value, mRecyclerView, false);
        TextView scanTv = reloadView.findViewById(R.id.theme_no_value_text);
        headerLl.setVisibility(View.GONE);
        scanTv.setOnClickListener(new SingleClickListener() {
            @CheckLogin
            @Override
            protected void onSingleClick(android.view.View v) {
                Intent intent = new Intent(mActivity, AllThemeActivity.class);
                startActivity(intent);
            }
        });
        return reloadView;
    }

    @Override
    public void updateAdapter(SubscribeAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startRefresh() {
        mRecyclerView.scrollToPosition(0);
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void stopRefresh(boolean isSuccess) {
        mSmartRefreshLayout.finishRefresh(isSuccess);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void updateHeader(boolean show) {
        headerLl.setVisibility(show?View.VISIBLE: View.GONE);
    }
}
